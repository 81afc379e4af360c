/*
 * Handles clicks inside the guide tips dialog: the click is always reported, and if the dialog is
 * showing, its action listener is called with the clicked view before the dialog is dismissed.
 */
package app.impression.guidetips;

import android.view.View;

import com.tencent.videolite.android.business.framework.ui.dialog.GuideTipsDialog;

import app.report.click.ClickReporter;

/**
 * 引导提示弹窗的点击监听
 */
public class GuideTipsClickListener implements View.OnClickListener {

    public final GuideTipsDialog dialog;

    public GuideTipsClickListener(GuideTipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().onViewClicked(v);
        if (dialog.isShowing()) {
            if (dialog.mIActionListener != null) {
                dialog.mIActionListener.onAction(null, v, null);
            }
            // Clearing the listener before dismissing means later clicks cannot invoke it a second
            // time.
            dialog.mIActionListener = null;
            dialog.dismiss();
        }
    }
}
