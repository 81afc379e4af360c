/*
 * Reports each click, then forwards it as onShareClick to whatever listener getListener returns
 * for the component given at construction.
 */
package dorroro.ui;

import android.view.View;

import com.tencent.ilive.anchorfinishpagecomponent.DorroRoPageComponentImpl;

import app.report.click.ClickReporter;

public class ShareClickListener implements View.OnClickListener {
    public final DorroRoPageComponentImpl component;

    public ShareClickListener(DorroRoPageComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().onViewClicked(view);
        // Skipped when getListener returns null.
        if (DorroRoPageComponentImpl.getListener(component) != null) {
            DorroRoPageComponentImpl.getListener(component).onShareClick();
        }
    }
}
