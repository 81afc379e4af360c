package app.webpage.dialog;

import android.view.View;

import com.tencent.ilivesdk.webcomponent.dialog.HalfSizeWebviewDialog;

import app.report.click.ClickReporter;

public class HalfDialogBackListener implements View.OnClickListener {
    public final HalfSizeWebviewDialog dialog;

    public HalfDialogBackListener(HalfSizeWebviewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().onViewClicked(v);
        // When g cannot go back, the dialog closes. Otherwise r is decremented before the static a
        // call.
        if (!dialog.g.canGoBack()) {
            dialog.dismiss();
        } else {
            dialog.r--;
            HalfSizeWebviewDialog.a(dialog);
        }
    }
}
