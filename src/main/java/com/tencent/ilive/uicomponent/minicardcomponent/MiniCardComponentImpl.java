/*
 * Shows a user's mini card and the report-reason dialog in the room. openMiniCard dismisses any
 * open card, then queryMiniCard pairs the logged-in user with the clicked user, records the
 * clicked uid in targetUid and hands the query to the adapter. showMiniCardDialog builds a new
 * card dialog from curMiniCardUIModel, shows it and sends one exposure event.
 * openReportReasonDialog uses targetUid from the last query to choose anchor or visitor reasons.
 * onCreate must run before anything is shown, since it supplies the context, and init must run
 * before any query.
 */
package com.tencent.ilive.uicomponent.minicardcomponent;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardAdapter;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardComponent;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUIModel;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUidInfo;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.MiniCardCallback;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.MiniCardFollowCallback;
import com.tencent.ilivesdk.supervisionservice_interface.ReportInterface;

import app.image2.ImageLoader;
import app.live.api.report.EventBuilder;
import app.minicard.model.MiniCardClickInfo;
import app.minicard.model.MiniCardUidPair;
import app.minicard.ui.MiniCardClickHandler;
import app.minicard.ui.MiniCardFetchHandler;
import app.minicard.ui.MiniCardSuccessHandler;
import app.minicard.ui.ReportReasonHandler;
import app.minicard.ui.dialog.BaseDialogFragment;
import app.minicard.ui.dialog.BaseMiniCardDialog;
import app.minicard.ui.dialog.BasicMiniCardDialog;
import app.minicard.ui.dialog.ReportReasonDialog;
import app.player.lyrics.LyricManager;

import java.util.List;

/**
 * The room's mini card: opening it queries the clicked user's card and shows it once the answer
 * is in; the card's clicks go through MiniCardClickHandler and its report entry opens the
 * report-reason dialog. currentDialog is whichever of the two dialogs was shown last.
 */
public class MiniCardComponentImpl extends UIBaseComponent implements MiniCardComponent {
    /**
     * Returned by getView; it is the card or the report dialog, whichever was shown last.
     */
    public BaseDialogFragment currentDialog;
    /**
     * Kept after dismissal until the next showMiniCardDialog replaces it.
     */
    public BaseMiniCardDialog miniCardDialog;
    /**
     * Replaced on each openReportReasonDialog; null before the first.
     */
    public ReportReasonDialog reportReasonDialog;

    /**
     * Returned by getViewModel; set from outside through setCurMiniCardUIModel.
     */
    public MiniCardUIModel curMiniCardUIModel;
    public MiniCardAdapter adapter;
    public Context context;
    public MiniCardCallback miniCardCallback;
    public MiniCardFollowCallback followCallback;
    /**
     * The click info of the last openMiniCard.
     */
    public MiniCardClickInfo queryInfo;
    /**
     * 0 until the first query. openReportReasonDialog compares it with the anchor uid, so a report
     * opened before any query counts as an anchor report only if the anchor uid is also 0.
     */
    public long targetUid = 0L;

    /**
     * Told when a queried card has been stored as the current model.
     */
    public interface QueryMiniCardCallback {
        void onSuccess();
    }

    /**
     * Static accessors that take the component explicitly and return its fields as they are.
     */
    public static MiniCardAdapter getAdapter(MiniCardComponentImpl impl) {
        return impl.adapter;
    }

    public static Context getContext(MiniCardComponentImpl impl) {
        return impl.context;
    }

    public static MiniCardUIModel getCurMiniCardUIModel(MiniCardComponentImpl impl) {
        return impl.curMiniCardUIModel;
    }

    /**
     * Returns the stored model, so the call can be used as a value.
     */
    public static MiniCardUIModel setCurMiniCardUIModel(MiniCardComponentImpl impl, MiniCardUIModel model) {
        impl.curMiniCardUIModel = model;
        return model;
    }

    public static MiniCardCallback getMiniCardCallback(MiniCardComponentImpl impl) {
        return impl.miniCardCallback;
    }

    public static MiniCardFollowCallback getFollowCallback(MiniCardComponentImpl impl) {
        return impl.followCallback;
    }

    public static MiniCardClickInfo getQueryInfo(MiniCardComponentImpl impl) {
        return impl.queryInfo;
    }

    public static BaseMiniCardDialog getMiniCardDialog(MiniCardComponentImpl impl) {
        return impl.miniCardDialog;
    }

    public static ReportReasonDialog getReportReasonDialog(MiniCardComponentImpl impl) {
        return impl.reportReasonDialog;
    }

    public static void reportReasonClick(MiniCardComponentImpl impl, boolean isAnchor, int reportType) {
        impl.reportReasonClick(isAnchor, reportType);
    }

    public static void queryMiniCard(MiniCardComponentImpl impl, MiniCardClickInfo info, QueryMiniCardCallback cb) {
        impl.queryMiniCard(info, cb);
    }

    /**
     * Only shows the card dialog from the current model.
     */
    public static void onQueryMiniCardSuccess(MiniCardComponentImpl impl) {
        impl.showMiniCardDialog();
    }

    /**
     * The app's image loader; null while the live SDK is not started.
     */
    public ImageLoader getImageLoader() {
        // getConfig is read twice, once for the null check and once for the service lookup.
        if (LyricManager.getInstance().getConfig() == null) {
            return null;
        }
        return LyricManager.getInstance().getConfig().getService(ImageLoader.class);
    }

    @Override
    public UIView getView() {
        return currentDialog;
    }

    @Override
    public UIViewModel getViewModel() {
        return curMiniCardUIModel;
    }

    @Override
    public void onCreate(View v) {
        super.onCreate(v);
        // Kept for showing dialogs; showMiniCardDialog casts it to FragmentActivity, so the view
        // must sit in one.
        this.context = v.getContext();
    }

    @Override
    public void init(MiniCardAdapter miniCardAdapter) {
        this.adapter = miniCardAdapter;
    }

    @Override
    public void openMiniCard(MiniCardClickInfo info) {
        this.queryInfo = info;
        // The previous card is closed before the new query, so it does not stay up while the
        // answer is pending.
        if (miniCardDialog != null) {
            miniCardDialog.dismiss();
        }
        // The handler gets this component, so it can reach the static accessors.
        queryMiniCard(info, new MiniCardSuccessHandler(this));
    }

    @Override
    public void dismissMiniCard() {
        if (miniCardDialog != null) {
            miniCardDialog.dismiss();
        }
    }

    /**
     * The anchor's and a visitor's report offer different reasons; the reasons come from the
     * supervision service.
     */
    @Override
    public void openReportReasonDialog() {
        // A report dialog already open is closed, then a new one is made each time.
        if (reportReasonDialog != null) {
            reportReasonDialog.dismiss();
        }
        reportReasonDialog = ReportReasonDialog.newInstance();
        // Goes through the room service, the live info and the anchor info, so each must be
        // non-null here.
        long anchorUid = adapter.getRoomService().getLiveInfo().anchorInfo.uid;
        // Example: with an anchor uid of 1001, a last queried uid of 1001 gives anchor reasons,
        // and any other uid gives visitor reasons.
        boolean isAnchor = targetUid == anchorUid;
        List<String> items = adapter.getSupervisionService().getReport().getReasons(isAnchor
                ? ReportInterface.ReportType.TYPE_ANCHOR : ReportInterface.ReportType.TYPE_VISITOR);
        // The anchor flag and the reasons list go to the dialog, along with a fixed extra label
        // string.
        reportReasonDialog.setReportData(isAnchor, items, "其他");
        // The handler gets targetUid as it is now; a later query does not change it for this
        // dialog.
        reportReasonDialog.setReportReasonCallback(new ReportReasonHandler(this, targetUid));
        currentDialog = reportReasonDialog;
        // Set before showing, so getView returns this dialog while it is up.
        currentDialog.showFrom(context);
    }

    @Override
    public void dismissReportReasonDialog() {
        if (reportReasonDialog != null) {
            reportReasonDialog.dismiss();
        }
    }

    @Override
    public void setFollowCallback(MiniCardFollowCallback cb) {
        this.followCallback = cb;
    }

    @Override
    public void setMiniCardCallback(MiniCardCallback cb) {
        this.miniCardCallback = cb;
    }

    /**
     * Replaces the callback of the report-reason dialog that openReportReasonDialog made.
     */
    @Override
    public void setReportReasonCallback(ReportReasonCallback cb) {
        // Before the first openReportReasonDialog this does nothing, and each new dialog is given
        // a ReportReasonHandler again.
        if (reportReasonDialog != null) {
            reportReasonDialog.setReportReasonCallback(cb);
        }
    }

    /**
     * Asks for the card of the clicked user as seen by the logged-in user; the answer becomes the
     * current model before cb is told.
     */
    public final void queryMiniCard(MiniCardClickInfo info, QueryMiniCardCallback cb) {
        MiniCardUidPair pair = new MiniCardUidPair();
        pair.fromUidInfo = new MiniCardUidInfo();
        // Login info is read twice, once for uid and once for businessUid.
        pair.fromUidInfo.uid = adapter.getLoginService().getLoginInfo().uid;
        pair.fromUidInfo.businessUid = adapter.getLoginService().getLoginInfo().businessUid;
        // The client type of the local user comes from the app info, not from the login info.
        pair.fromUidInfo.clientType = adapter.getAppInfo().getClientType();
        pair.toUidInfo = new MiniCardUidInfo();
        pair.toUidInfo.uid = info.uidInfo.uid;
        pair.toUidInfo.businessUid = info.uidInfo.businessUid;
        pair.toUidInfo.clientType = info.uidInfo.clientType;
        // Set before the asynchronous query, so a report opened while the query runs already
        // targets the new user.
        targetUid = pair.toUidInfo.uid;
        // The fetch handler gets the pair and cb; the class comment on queryMiniCard says the
        // model is stored before cb is told.
        adapter.queryMiniCardInfo(pair, new MiniCardFetchHandler(this, pair, cb));
    }

    public final void showMiniCardDialog() {
        // A new dialog is made on each call from the current model, which a query must have set
        // first.
        miniCardDialog = BasicMiniCardDialog.create(curMiniCardUIModel, adapter.getCustomUIConfigService());
        miniCardDialog.setComponent(this);
        miniCardDialog.setMiniCardCallback(new MiniCardClickHandler(this));
        currentDialog = miniCardDialog;
        // Shown through the FragmentActivity's fragment manager, under the tag
        // "BasicMiniCardDialog".
        currentDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "BasicMiniCardDialog");

        // One exposure event goes out each time the card is shown.
        EventBuilder builder = adapter.getDataReporter().newEvent();
        builder.setTag("room_page");
        builder.setSubCategory("直播间");
        builder.setName("minicard");
        builder.setMessage("资料卡");
        builder.setKey("view");
        builder.setValue("迷你资料卡曝光一次");
        builder.send();
    }

    /**
     * Anchor and visitor reports differ only in event name and message; reportType goes under
     * "zt_str1".
     */
    public final void reportReasonClick(boolean isAnchor, int reportType) {
        EventBuilder builder = adapter.getDataReporter().newEvent();
        builder.setTag("room_page");
        builder.setSubCategory("直播间");
        builder.setName(isAnchor ? "anchor_report_list" : "report_list");
        builder.setMessage(isAnchor ? "主播举报列表" : "用户举报列表");
        builder.setKey("click");
        builder.setValue("举报按钮点击一次");
        builder.setCategory("举报按钮点击一次上报");
        // The report type is sent as the value of the "zt_str1" key.
        builder.addKeyValue("zt_str1", reportType);
        builder.send();
    }
}
