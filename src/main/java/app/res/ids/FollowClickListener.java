/*
 * Handles a follow click. It reports the click first, then forwards it to the component callback's
 * onFollowClick. When getCallback returns null, the click is still reported but nothing more
 * happens.
 */
package app.res.ids;

import android.view.View;

import app.report.click.ClickReporter;
import com.tencent.ilive.uicomponent.anchorinfocomponent.AnchorInfoComponentImpl;

public class FollowClickListener implements View.OnClickListener {

    public final AnchorInfoComponentImpl component;

    public FollowClickListener(AnchorInfoComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onClick(View v) {

        ClickReporter.getInstance().reportClick(v);

        if (AnchorInfoComponentImpl.getCallback(component) != null) {
            AnchorInfoComponentImpl.getCallback(component).onFollowClick();
        }
    }
}
