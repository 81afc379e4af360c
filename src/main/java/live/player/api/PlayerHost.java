package live.player.api;

import app.image2.ImageLoader;
import app.live.api.report.ReportService;
import app.live.api.toast.ToastHelper;
import app.live.api.log.Logger3;
import e.n.e.qb.model.UserRecord;

import java.util.List;

/**
 * Services the player component gets from its host: logging, toasts, image loading, URL resolving,
 * unbanning a user or withdrawing a kick-out, and the history lists.
 */
public interface PlayerHost {
    ReportService getPlayerCore();

    /** Log helper. */
    Logger3 getLogger();

    /** Toast helper. */
    ToastHelper getToast();

    /** Image loader. */
    ImageLoader getImageLoader();

    String resolveUrl(String hlsMemberUrl, String userName, int flag);

    /**
     * Exactly one of the two methods reports each result; a failure says whether it may be
     * retried.
     */
    interface TimeCallback {
        void onActionDone(long userId);
        void onActionFailed(boolean retryable, int errCode, String errMsg);
    }

    interface ListCallback {
        /**
         * total and finished come with each page, next to the records of that page.
         */
        void onListLoaded(List<UserRecord> source, int total, boolean finished);
        void onListFailed(boolean retryable, int errCode, String errMsg);
    }

    void withdrawKickOut(long userId, TimeCallback callback);
    void unban(long userId, TimeCallback callback);

    void fetchKickOutHistory(int page, int pageSize, ListCallback callback);
    void fetchBanHistory(int page, int pageSize, ListCallback callback);
}
