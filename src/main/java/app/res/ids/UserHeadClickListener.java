/*
 * Handles a tap on the user head. It reports the click through ClickReporter, then calls
 * onClickUserHead on the component's callback if getCallback returns one; otherwise only the
 * report is made.
 */
package app.res.ids;

import android.view.View;

import app.report.click.ClickReporter;
import com.tencent.ilive.uicomponent.anchorinfocomponent.AnchorInfoComponentImpl;

/*
点击头像
*/
public class UserHeadClickListener implements View.OnClickListener {

    public final AnchorInfoComponentImpl component;

    public UserHeadClickListener(AnchorInfoComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onClick(View v) {

        ClickReporter.getInstance().reportClick(v);

        if (AnchorInfoComponentImpl.getCallback(component) != null) {
            AnchorInfoComponentImpl.getCallback(component).onClickUserHead();
        }
    }
}
