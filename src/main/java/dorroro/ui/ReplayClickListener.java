/*
 * Reports the click, then calls onReplayClick on the component's listener if getListener returns
 * one.
 */
package dorroro.ui;

import android.view.View;

import com.tencent.ilive.anchorfinishpagecomponent.DorroRoPageComponentImpl;

import app.report.click.ClickReporter;

public class ReplayClickListener implements View.OnClickListener {
    public final DorroRoPageComponentImpl component;

    public ReplayClickListener(DorroRoPageComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().onViewClicked(view);
        // The listener is looked up again on every click and is not cached here.
        if (DorroRoPageComponentImpl.getListener(component) != null) {
            DorroRoPageComponentImpl.getListener(component).onReplayClick();
        }
    }
}
