/*
 * Reports every tap on the mirror button, then fires onCallbackTriggered on the component's
 * listener; with no listener set, only the click report happens.
 */
package e.n.e.mirror;

import android.view.View;

import com.tencent.ilive.mirrorbuttoncomponent.MirrorButtonComponentImpl;

import app.report.click.ClickReporter;

/**
 * 镜像点击监听器
 */
public class MirrorButtonClickListener implements View.OnClickListener {
    public final MirrorButtonComponentImpl component;

    /**
     * Keeps the component whose listener is looked up on each click.
     */
    public MirrorButtonClickListener(MirrorButtonComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        if (MirrorButtonComponentImpl.getListener(this.component) != null) {
            MirrorButtonComponentImpl.getListener(this.component).onCallbackTriggered();
        }
    }
}
