/*
 * Shows the report reasons as a list in a window whose width and gravity are set in
 * applyWindowStyle. setReportData and setReportReasonCallback only store their values; bindViews
 * hands them to a new ReasonAdapter when the view is created, so both must be called before the
 * dialog is shown. Taps on the root layout or the cancel text go to ReportCancelClickListener, and
 * taps on the title go to a listener that does nothing. The static getters let the cancel listener
 * read the callback and flag.
 */
package app.minicard.ui.dialog;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.minicard.ui.LayoutRes2;
import app.minicard.ui.ViewIds;
import app.minicard.ui.adapter.ReasonAdapter;

import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardComponent;

import java.util.List;

public class ReportReasonDialog extends BaseDialogFragment {

    public TextView cancelView;
    public String customReason;
    public ListView reasonList;
    public TextView titleView;
    public FrameLayout rootLayout;
    public List<String> reasons;
    public MiniCardComponent.ReportReasonCallback reportCallback;
    public boolean customEnabled;

    public static ReportReasonDialog newInstance() {
        return new ReportReasonDialog();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.dialog_report_reason_layout;
    }

    @Override
    public void bindListeners() {
        ReportCancelClickListener listener = new ReportCancelClickListener(this);
        titleView.setOnClickListener(new NoOpClickListener(this));
        rootLayout.setOnClickListener(listener);
        cancelView.setOnClickListener(listener);
    }

    @Override
    public void applyWindowStyle() {
        Dialog dialog = this.getDialog();
        Window window;
        WindowManager.LayoutParams layoutParams;
        // Set before the dialog null check, so cancelability is applied even when no dialog exists
        // yet.
        this.setCancelable(true);

        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(true);
        if ((window = dialog.getWindow()) == null) {
            return;
        }
        // Edits the window's existing attributes and writes them back; only width and gravity are
        // altered.
        layoutParams = window.getAttributes();
        layoutParams.width = -1;
        layoutParams.gravity = 80;
        window.setAttributes(layoutParams);
    }

    @Override
    public void bindViews() {
        this.rootLayout = this.rootView.findViewById(ViewIds.flRootContent);
        this.titleView = this.rootView.findViewById(ViewIds.tv_report_title);
        this.cancelView = this.rootView.findViewById(ViewIds.cancel);
        // Set in code, replacing any text the layout gives the cancel view.
        this.cancelView.setText("取消");
        this.reasonList = this.rootView.findViewById(ViewIds.lvReasonList);
        // Values set later through the setters don't reach this adapter. requireContext doesn't
        // throw here, since onCreateView runs while the fragment is attached.
        ReasonAdapter adapter = new ReasonAdapter(this.requireContext(),this.customEnabled , this.reasons, this.customReason, this.reportCallback);
        this.reasonList.setAdapter(adapter);
    }

    public void setReportReasonCallback(MiniCardComponent.ReportReasonCallback callback) {
        this.reportCallback = callback;
    }

    /**
     * The list is kept by reference, so ReasonAdapter may append the custom reason to the caller's
     * list.
     */
    public void setReportData(boolean customEnabled, List<String> reasonList, String customReason) {
        this.customEnabled = customEnabled;
        this.reasons = reasonList;
        this.customReason = customReason;
    }

    @Override
    public String getDialogTag() {
        return "ReportDialog";
    }

    public static MiniCardComponent.ReportReasonCallback getCallback(ReportReasonDialog dialog) {
        return dialog.reportCallback;
    }

    public static boolean isCustomEnabled(ReportReasonDialog dialog) {
        return dialog.customEnabled;
    }
}
