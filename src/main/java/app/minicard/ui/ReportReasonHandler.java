/*
 * Reacts to the report-reason dialog for one reported user id. Cancel records the click and closes
 * the dialog. Choosing "other" records the click, closes the dialog and opens a confirmation
 * dialog handled by ReportDialogHandler. Picking a listed reason closes the dialog; then, if the
 * adapter, report service and room info are all present, it shows a toast, sends the report with
 * ReportResultHandler as callback, and records the click.
 */
package app.minicard.ui;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.uicomponent.minicardcomponent.MiniCardComponentImpl;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardComponent;

import e.n.e.dialog.DialogFactory;

public class ReportReasonHandler implements MiniCardComponent.ReportReasonCallback {
    public final long userId;
    public final MiniCardComponentImpl impl;

    public ReportReasonHandler(MiniCardComponentImpl miniCardComponentImpl, long userId) {
        this.impl = miniCardComponentImpl;
        this.userId = userId;
    }

    @Override
    public void onCancelClicked(boolean selected, String reason) {
        // Cancel always records code 0, whatever the value of selected.
        MiniCardComponentImpl.reportReasonClick(impl, selected, 0);
        MiniCardComponentImpl.getReportReasonDialog(impl).dismiss();
    }

    @Override
    public void onOtherClicked(boolean selected, String reason) {
        // The recorded code is 6 when selected is true and 5 otherwise.
        MiniCardComponentImpl.reportReasonClick(impl, selected, selected ? 6 : 5);
        MiniCardComponentImpl.getReportReasonDialog(impl).dismiss();
        // The cast requires the component's context to be a FragmentActivity. The dialog is shown
        // through that activity's support fragment manager under the tag "minicard".
        DialogFactory.createDialog(MiniCardComponentImpl.getContext(impl), "", MiniCardComponentImpl.getContext(impl).getString(StringIds.jump_to_12318), MiniCardComponentImpl.getContext(impl).getString(StringIds.dialog_button_negative), MiniCardComponentImpl.getContext(impl).getString(StringIds.dialog_button_positive), null, new ReportDialogHandler(this)).show(((FragmentActivity) MiniCardComponentImpl.getContext(impl)).getSupportFragmentManager(), "minicard");
    }

    @Override
    public void onReasonClick(boolean selected, int index, String reason) {
        MiniCardComponentImpl.getReportReasonDialog(impl).dismiss();
        // If any link in this chain is null, the method ends quietly after the dismissal, with no
        // toast, no report and no click record.
        if (MiniCardComponentImpl.getAdapter(impl) == null || MiniCardComponentImpl.getAdapter(impl).getSupervisionService() == null || MiniCardComponentImpl.getAdapter(impl).getSupervisionService().getReport() == null || MiniCardComponentImpl.getAdapter(impl).getRoomService() == null || MiniCardComponentImpl.getAdapter(impl).getRoomService().getLiveInfo() == null) {
            return;
        }
        if (MiniCardComponentImpl.getAdapter(impl).getRoomService().getLiveInfo().roomInfo == null) {
            return;
        }
        MiniCardComponentImpl.getAdapter(impl).getToastUtil().showToast(MiniCardComponentImpl.getContext(impl).getString(StringIds.report_received), 2);
        MiniCardComponentImpl.getAdapter(impl).getSupervisionService().getReport().report(userId, MiniCardComponentImpl.getAdapter(impl).getRoomService().getLiveInfo().roomInfo.roomId, MiniCardComponentImpl.getAdapter(impl).getRoomService().getLiveInfo().roomInfo.roomId, MiniCardComponentImpl.getQueryInfo(impl).uidInfo.uid, reason, new ReportResultHandler(this));
        // The recorded code follows the reason's position: index 0 records 1 and index 3 records
        // 4. Listed reasons therefore start at 1, above cancel's 0.
        MiniCardComponentImpl.reportReasonClick(impl, selected, index + 1);
    }
}
