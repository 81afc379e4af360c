/*
 * Receives live-history summaries for the landscape live-over module and passes each one to the
 * module's rank list.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.AnchorLiveOverLandscapeModule;

import app.livehistory.api.HistoryListener;
import app.livehistory.api.LiveSummary;

public class OverLandscapeListener implements HistoryListener {
    public final AnchorLiveOverLandscapeModule overLandscapeModule;

    public OverLandscapeListener(AnchorLiveOverLandscapeModule module) {
        overLandscapeModule = module;
    }

    @Override
    public void onResult(LiveSummary summary) {
        overLandscapeModule.showRankList(summary);
    }

    /**
     * Errors are dropped, so the rank list stays as it was and no retry is made.
     */
    @Override
    public void onError(int errCode, String errMsg) {

    }
}
