/*
 * Click handler for SelectPhotoDialog's select-photo row. It reports the view to ClickReporter,
 * then calls onSelectPhoto on the dialog's callback; with no callback set, the tap is only
 * reported. It does not dismiss the dialog.
 */
package e.n.e.photoselect;

import android.view.View;

import app.report.click.ClickReporter;

/**
 * 点击从相册选择事件
 *
 */
public class SelectPhotoClickListener implements View.OnClickListener {
    public final SelectPhotoDialog fragment;

    public SelectPhotoClickListener(SelectPhotoDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().report(view);
        if(SelectPhotoDialog.getListener(fragment) != null){
            SelectPhotoDialog.getListener(fragment).onSelectPhoto();
        }
    }
}
