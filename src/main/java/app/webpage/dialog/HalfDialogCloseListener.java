/*
 * Click handler that reports the click to the shared click reporter and then dismisses the
 * half-size web dialog it was built with, whatever page it shows.
 */
package app.webpage.dialog;

import android.view.View;

import com.tencent.ilivesdk.webcomponent.dialog.HalfSizeWebviewDialog;

import app.report.click.ClickReporter;

public class HalfDialogCloseListener implements View.OnClickListener {
    public final HalfSizeWebviewDialog dialog;

    public HalfDialogCloseListener(HalfSizeWebviewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().onViewClicked(v);
        dialog.dismiss();
    }
}
