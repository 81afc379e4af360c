/*
 * Handles a click on the data-show area. It reports the click through ClickReporter, then calls
 * onDataShowAreaClick on the component's callback. When getCallback returns null, only the report
 * happens.
 */
package app.res.ids;

import android.view.View;

import app.report.click.ClickReporter;
import com.tencent.ilive.uicomponent.anchorinfocomponent.AnchorInfoComponentImpl;

/*
点击动态数据区
*/
public class DataShowAreaClickListener implements View.OnClickListener {

    public final AnchorInfoComponentImpl component;

    public DataShowAreaClickListener(AnchorInfoComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onClick(View v) {

        ClickReporter.getInstance().reportClick(v);

        if (AnchorInfoComponentImpl.getCallback(component) != null) {
            AnchorInfoComponentImpl.getCallback(component).onDataShowAreaClick();
        }
    }
}
