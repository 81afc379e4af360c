/*
 * Shows a user mini card and a report-reason dialog for a live room, using the services supplied
 * by the adapter given to init. openMiniCard stores the click target, dismisses any shown card and
 * asks the adapter for card data through fetchMiniCardInfo, which also records targetUid.
 * showMiniCardDialog then picks a dialog type from miniCardUIModel, shows it, queues an
 * admin-state query and sends a view event. openReportReasonDialog later uses targetUid to choose
 * anchor or visitor report reasons. init must run before a card is opened, and onCreate before any
 * dialog is shown, since these paths read adapter and context.
 */
package com.tencent.kaibo.openlive.livecomponent;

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
import com.tencent.kaibo.openlive.bean.CustomizedMiniCardUIModel;

import app.live.api.report.EventBuilder;
import app.live.room.UserTypeChecker;
import app.common.TaskScheduler;
import app.live.sytato.AdminStateQuery;
import app.live.sytato.BasicMiniCardDialog;
import app.live.sytato.CreatorUserMiniCardDialog;
import app.live.sytato.FollowStatusCallback;
import app.live.sytato.MiniCardClickCallback;
import app.live.sytato.MiniCardInfoCallback;
import app.live.sytato.MiniCardLoadCallback;
import app.minicard.model.MiniCardClickInfo;
import app.minicard.model.MiniCardUidPair;
import app.minicard.ui.dialog.BaseDialogFragment;
import app.minicard.ui.dialog.BaseMiniCardDialog;
import app.minicard.ui.dialog.ReportReasonDialog;

import java.util.List;

/**
 * The static members each read or write one field or forward to one instance method, taking the
 * component as an argument.
 */
public class LiveMiniCardComponentImpl extends UIBaseComponent implements MiniCardComponent {
    /**
     * Last dialog shown, either the mini card or the report dialog; getView returns it, so it is
     * null until a dialog has been shown.
     */
    public BaseDialogFragment currentDialog;
    public BaseMiniCardDialog miniCardDialog;
    public ReportReasonDialog reportReasonDialog;

    public MiniCardUIModel miniCardUIModel;
    public MiniCardAdapter adapter;
    public Context context;
    public MiniCardCallback miniCardCallback;
    public MiniCardFollowCallback followCallback;
    /**
     * Uid of the card's target, written by each fetchMiniCardInfo call and 0 before the first one;
     * openReportReasonDialog compares it with the anchor uid.
     */
    public long targetUid = 0L;
    /**
     * Set by openMiniCard; fetchMiniCardInfo reads its uidInfo to fill the target side of the
     * query.
     */
    public MiniCardClickInfo clickInfo;

    public static void triggerShowMiniCard(LiveMiniCardComponentImpl impl) {
        impl.showMiniCardDialog();
    }

    public static MiniCardAdapter getAdapter(LiveMiniCardComponentImpl impl) {
        return impl.adapter;
    }

    public static ReportReasonDialog getReportDialog(LiveMiniCardComponentImpl impl) {
        return impl.reportReasonDialog;
    }

    public static MiniCardUIModel getUiModel(LiveMiniCardComponentImpl impl) {
        return impl.miniCardUIModel;
    }

    public static MiniCardClickInfo getTargetInfo(LiveMiniCardComponentImpl impl) {
        return impl.clickInfo;
    }

    public static BaseMiniCardDialog getMiniCardDialog(LiveMiniCardComponentImpl impl) {
        return impl.miniCardDialog;
    }

    public static MiniCardCallback getMiniCardCallback(LiveMiniCardComponentImpl impl) {
        return impl.miniCardCallback;
    }

    public static Context getContext(LiveMiniCardComponentImpl impl) {
        return impl.context;
    }

    public static MiniCardFollowCallback getFollowCallback(LiveMiniCardComponentImpl impl) {
        return impl.followCallback;
    }

    public static MiniCardUIModel setUiModel(LiveMiniCardComponentImpl impl, MiniCardUIModel model) {
        impl.miniCardUIModel = model;
        return model;
    }

    public static void queryMiniCardInfo(LiveMiniCardComponentImpl impl, MiniCardClickInfo info, SuccessCallback cb) {
        impl.fetchMiniCardInfo(info, cb);
    }

    public static void reportClick(LiveMiniCardComponentImpl impl, boolean isAnchor, int reportType) {
        impl.reportReportClick(isAnchor, reportType);
    }

    @Override
    public UIView getView() {
        return currentDialog;
    }

    @Override
    public UIViewModel getViewModel() {
        // Null until setUiModel stores a model.
        return miniCardUIModel;
    }

    @Override
    public void onCreate(View v) {
        super.onCreate(v);
        // Both dialogs are later shown from this context.
        this.context = v.getContext();

    }

    @Override
    public void init(MiniCardAdapter param) {
        this.adapter = param;
    }

    @Override
    public void setFollowCallback(MiniCardFollowCallback cb) {
        this.followCallback = cb;
    }

    @Override
    public void setReportReasonCallback(MiniCardComponent.ReportReasonCallback cb) {
        // Acts on the dialog built by the last openReportReasonDialog call; the next open builds a
        // new dialog with its own callback, so a callback set here lasts only until then.
        reportReasonDialog.setReportReasonCallback(cb);
    }

    @Override
    public void openMiniCard(final MiniCardClickInfo info) {
        this.clickInfo = info;
        // The previous card is dismissed so it is not left showing under the new one.
        if (miniCardDialog != null) {
            miniCardDialog.dismiss();
        }
        // fetchMiniCardInfo reads the clickInfo field just set rather than its argument, so both
        // name the same target; the load callback is bound to this component.
        this.fetchMiniCardInfo(this.clickInfo, new MiniCardLoadCallback(this));
    }

    @Override
    public void setMiniCardCallback(final MiniCardCallback cb) {
        this.miniCardCallback = cb;
    }

    @Override
    public void openReportReasonDialog() {
        // Each open dismisses the old dialog and builds a fresh instance instead of reusing it.
        if (reportReasonDialog != null) {
            reportReasonDialog.dismiss();
        }
        reportReasonDialog = ReportReasonDialog.newInstance();
        long anchorUid = adapter.getRoomService().getLiveInfo().anchorInfo.uid;

        boolean isAnchor;
        List<String> items;
        // targetUid comes from the last fetchMiniCardInfo: with targetUid 1001 and anchor uid 1001
        // the dialog gets anchor reasons and isAnchor true; any other uid gets visitor reasons and
        // false.
        if (targetUid == anchorUid) {
            isAnchor = true;
            items = adapter.getSupervisionService().getReport().getReasons(ReportInterface.ReportType.TYPE_ANCHOR);
        } else {
            isAnchor = false;
            items = adapter.getSupervisionService().getReport().getReasons(ReportInterface.ReportType.TYPE_VISITOR);
        }
        reportReasonDialog.setReportData(isAnchor,
                items, "其他");
        // The callback is built with the anchor uid read above.
        reportReasonDialog.setReportReasonCallback(new app.live.sytato.ReportReasonCallback(this, anchorUid));
        currentDialog = reportReasonDialog;
        // Showing through currentDialog makes getView return the report dialog from here on.
        currentDialog.showFrom(context);
    }

    @Override
    public void dismissMiniCard() {
        if (miniCardDialog != null) {
            miniCardDialog.dismiss();
        }
    }

    @Override
    public void dismissReportReasonDialog() {
        if (reportReasonDialog != null) {
            reportReasonDialog.dismiss();
        }
    }

    /**
     * Both branches send one click event with reportType under zt_str1; only the event name and
     * message change with whether the reported user is the anchor.
     */
    public final void reportReportClick(boolean isAnchor, int reportType) {
        if (isAnchor) {
            EventBuilder builder = adapter.getDataReporter().newEvent();
            builder.setTag("room_page");
            builder.setSubCategory("直播间");
            builder.setName("anchor_report_list");
            builder.setMessage("主播举报列表");
            builder.setKey("click");
            builder.setValue("举报按钮点击一次");
            builder.setCategory("举报按钮点击一次上报");
            builder.addKeyValue("zt_str1", reportType);
            builder.send();
        } else {
            EventBuilder builder = adapter.getDataReporter().newEvent();
            builder.setTag("room_page");
            builder.setSubCategory("直播间");
            builder.setName("report_list");
            builder.setMessage("用户举报列表");
            builder.setKey("click");
            builder.setValue("举报按钮点击一次");
            builder.setCategory("举报按钮点击一次上报");
            builder.addKeyValue("zt_str1", reportType);
            builder.send();
        }
    }

    public final void showMiniCardDialog() {
        // Creators get the creator dialog and everyone else the basic one. The room-admin query always
        // uses the room's anchor and the logged-in user, whichever card is open. context must be a
        // FragmentActivity.
        if (isCustomizedModel(miniCardUIModel)) {
            // Either dialog gets the adapter's custom UI config, or null when adapter is null.
            miniCardDialog = CreatorUserMiniCardDialog.create(miniCardUIModel, adapter != null ? adapter.getCustomUIConfigService() : null);
        } else {
            miniCardDialog = BasicMiniCardDialog.newInstance(miniCardUIModel, adapter != null ? adapter.getCustomUIConfigService() : null);
        }
        // Clicks inside the card go to a MiniCardClickCallback bound to this component.
        miniCardDialog.setMiniCardCallback(new MiniCardClickCallback(this));
        adapter.getLogger().i("minicard", "mMiniCardDialog.show--1");
        currentDialog = miniCardDialog;
        // The fragment tag is the same for both dialog types.
        currentDialog.show(((FragmentActivity) context).getSupportFragmentManager(),
                "BasicMiniCardDialog");
        // asked on the main thread once the card is built there: the answer sets its action button
        TaskScheduler.post(new AdminStateQuery(this));

        // One view event is sent for every card shown.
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
     * 查询uid 对应的用户信息
     *
     * @param info
     * @param cb
     */
    public final void fetchMiniCardInfo(final MiniCardClickInfo info, final SuccessCallback cb) {
        // The from side is the logged-in user with the app's client type; the to side copies all
        // three ids of the clicked user.
        MiniCardUidPair pair = new MiniCardUidPair();
        pair.fromUidInfo = new MiniCardUidInfo();
        pair.fromUidInfo.uid = adapter.getLoginService().getLoginInfo().uid;
        pair.fromUidInfo.businessUid = adapter.getLoginService().getLoginInfo().businessUid;
        pair.fromUidInfo.clientType = adapter.getAppInfo().getClientType();
        pair.toUidInfo = new MiniCardUidInfo();
        pair.toUidInfo.uid = clickInfo.uidInfo.uid;
        pair.toUidInfo.businessUid = clickInfo.uidInfo.businessUid;
        pair.toUidInfo.clientType = clickInfo.uidInfo.clientType;
        // Kept so a report dialog opened later knows whose card was shown.
        targetUid = pair.toUidInfo.uid;
        // Fixed position value sent with every query.
        pair.toPosition = 6719;
        // The result arrives through a MiniCardInfoCallback that holds this component and cb.
        adapter.queryMiniCardInfo(pair, new MiniCardInfoCallback(this, cb));
    }

    public final boolean isCustomizedModel(MiniCardUIModel model) {
        // A null model or any other model type yields false, which selects the basic dialog.
        if (model instanceof CustomizedMiniCardUIModel) {
            return UserTypeChecker.isCreator(((CustomizedMiniCardUIModel) model).getUserInfo());
        }
        return false;
    }

    /**
     * Asks whether the signed-in user is an admin of the room; the answer goes to the card.
     */
    public final void queryAdminState() {
        // Passes the anchor uid, the room id and the logged-in uid to the mute API's muteUser; the
        // reply goes to a FollowStatusCallback bound to this component.
        adapter.getSupervisionService().getMuteApi().muteUser(adapter.getRoomService().getLiveInfo().anchorInfo.uid,
                adapter.getRoomService().getLiveInfo().roomInfo.roomId, adapter.getLoginService().getLoginInfo().uid,
                new FollowStatusCallback(this));
    }

    /**
     * Completion hook that fetchMiniCardInfo hands on to the info callback.
     */
    public interface SuccessCallback {
        void onSuccess();
    }

}
