/*
 * Reports a click on the view it is attached to, then passes it on as onCloseClick to the listener
 * that DorroRoPageComponentImpl.getListener returns for the held component.
 */
package dorroro.ui;

import android.view.View;

import com.tencent.ilive.anchorfinishpagecomponent.DorroRoPageComponentImpl;

import app.report.click.ClickReporter;

/**
 * 关闭点击监听
 */
public class CloseClickListener implements View.OnClickListener {
    public final DorroRoPageComponentImpl component;

    public CloseClickListener(DorroRoPageComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().onViewClicked(view);
        // A null listener ends the handling after the report.
        if (DorroRoPageComponentImpl.getListener(component) != null) {
            DorroRoPageComponentImpl.getListener(component).onCloseClick();
        }
    }
}
