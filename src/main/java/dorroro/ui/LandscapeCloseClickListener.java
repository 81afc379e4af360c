/*
 * Handles a click for DorroRoPageLandscapeComponentImpl by reporting it first, then turning it
 * into onCloseClick on the listener found for the held component.
 */
package dorroro.ui;

import android.view.View;

import com.tencent.ilive.anchorfinishpagecomponent.DorroRoPageLandscapeComponentImpl;

import app.report.click.ClickReporter;

/**
 * 关闭点击监听
 */
public class LandscapeCloseClickListener implements View.OnClickListener {
    public final DorroRoPageLandscapeComponentImpl component;

    public LandscapeCloseClickListener(DorroRoPageLandscapeComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().onViewClicked(view);
        // getListener is called twice, once to test for null and once to make the call; with no
        // listener the click is only reported.
        if (DorroRoPageLandscapeComponentImpl.getListener(component) != null) {
            DorroRoPageLandscapeComponentImpl.getListener(component).onCloseClick();
        }
    }
}
