package e.n.e.photoselect;

import android.view.View;

import app.report.click.ClickReporter;

/**
 * Only forwards cancel to the callback. It does not dismiss the dialog, so the callback has to do
 * that.
 */
public class CancelClickListener implements View.OnClickListener {
    public final SelectPhotoDialog fragment;

    public CancelClickListener(SelectPhotoDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().report(view);
        if(SelectPhotoDialog.getListener(fragment) != null){
            SelectPhotoDialog.getListener(fragment).cancel();
        }
    }
}
