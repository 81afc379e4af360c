/*
 * Forwards the dialog's cancel-button taps to the VideoRateDialog listener after recording them
 * with ClickReporter; with no listener set, the tap is only recorded.
 */
package video.rate.ui;

import android.view.View;

import app.report.click.ClickReporter;

public class CancelClickListener implements View.OnClickListener {
    public final VideoRateDialog dialog;

    public CancelClickListener(VideoRateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().onViewClicked(view);
        if (VideoRateDialog.getListener(dialog) != null) {
            VideoRateDialog.getListener(dialog).onCancel();
        }
    }
}
