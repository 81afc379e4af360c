/*
 * Handles a tap on the pendant's close button: it reports the click, then hides the pendant
 * through its controller.
 */
package app.resource4;

import android.view.View;

import app.report.click.ClickReporter;

/**
 * 关闭按钮点击事件
 */
public class CloseClickListener implements View.OnClickListener {
    public final RoomImageActController controller;

    public CloseClickListener(RoomImageActController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().onViewClicked(v);
        // hide() also disables the view manager and clears the act, so the pendant stays hidden
        // until showAct runs again.
        controller.hide();
    }
}
