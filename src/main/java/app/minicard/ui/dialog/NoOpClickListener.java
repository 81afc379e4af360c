/*
 * Does nothing on click. It is set on the report dialog's title so taps there are consumed instead
 * of reaching the root layout's cancel listener.
 */
package app.minicard.ui.dialog;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {

    public final ReportReasonDialog dialog;

    public NoOpClickListener(ReportReasonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
    }
}
