/*
 * Handles choices in the component's report-reason dialog, and each choice first closes it. Cancel
 * and other are logged through reportClick, and other then shows a dialog whose button opens an
 * outside link via JumpDialogCallback. A chosen reason is sent to the supervision report service
 * and then logged.
 */
package app.live.sytato;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardComponent;
import com.tencent.kaibo.openlive.livecomponent.LiveMiniCardComponentImpl;

import e.n.e.dialog.DialogFactory;
import app.minicard.ui.StringIds;

/**
 * 举报原因点击回调
 */
public class ReportReasonCallback implements MiniCardComponent.ReportReasonCallback {
    public final LiveMiniCardComponentImpl component;
    public final long targetUid;

    public ReportReasonCallback(LiveMiniCardComponentImpl component, long targetUid) {
        this.component = component;
        this.targetUid = targetUid;
    }

    @Override
    public void onCancelClicked(boolean z, String str) {
        LiveMiniCardComponentImpl.reportClick(component, z, 0);
        LiveMiniCardComponentImpl.getReportDialog(component).dismiss();
    }

    @Override
    public void onOtherClicked(boolean z, String str) {
        // Click code for reportClick: 6 when z is true and 5 when false. Cancel always uses 0, and
        // a reason uses its index plus one.
        LiveMiniCardComponentImpl.reportClick(component, z, z ? 6 : 5);
        LiveMiniCardComponentImpl.getReportDialog(component).dismiss();
        // Needs the component's context to be a FragmentActivity to get its fragment manager; any
        // other context makes the cast throw ClassCastException.
        DialogFactory.createDialog(LiveMiniCardComponentImpl.getContext(component), "", LiveMiniCardComponentImpl.getContext(component).getString(StringIds.jump_to_12318), LiveMiniCardComponentImpl.getContext(component).getString(StringIds.dialog_button_negative), LiveMiniCardComponentImpl.getContext(component).getString(StringIds.dialog_button_positive), null, new JumpDialogCallback(this)).show(((FragmentActivity) LiveMiniCardComponentImpl.getContext(component)).getSupportFragmentManager(), "minicard");
    }

    @Override
    public void onReasonClick(boolean z, int i, String str) {
        LiveMiniCardComponentImpl.getReportDialog(component).dismiss();
        // If the adapter or any link in the chain down to roomInfo is missing, the method stops
        // after closing the dialog, with no toast, report or click log.
        if (LiveMiniCardComponentImpl.getAdapter(component) == null || LiveMiniCardComponentImpl.getAdapter(component).getSupervisionService() == null || LiveMiniCardComponentImpl.getAdapter(component).getSupervisionService().getReport() == null || LiveMiniCardComponentImpl.getAdapter(component).getRoomService() == null || LiveMiniCardComponentImpl.getAdapter(component).getRoomService().getLiveInfo() == null || LiveMiniCardComponentImpl.getAdapter(component).getRoomService().getLiveInfo().roomInfo == null) {
            return;
        }
        LiveMiniCardComponentImpl.getAdapter(component).getToastUtil().showToast(LiveMiniCardComponentImpl.getContext(component).getString(StringIds.report_received), 2);
        LiveMiniCardComponentImpl.getAdapter(component).getSupervisionService().getReport().report(this.targetUid, LiveMiniCardComponentImpl.getAdapter(component).getRoomService().getLiveInfo().roomInfo.roomId, LiveMiniCardComponentImpl.getAdapter(component).getRoomService().getLiveInfo().roomInfo.roomId, LiveMiniCardComponentImpl.getTargetInfo(component).uidInfo.uid, str, new ReportResultCallback(this));
        // Reason codes start at 1: index 2 is logged as 3, after the report request has been sent.
        LiveMiniCardComponentImpl.reportClick(component, z, i + 1);
    }
}
