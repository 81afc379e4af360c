/*
 * Reports each click on the bound view through ClickReporter, then calls onBarrageClick on the
 * component's barrageHandler only when one is set, so a click with no handler is still reported.
 */
package app.barrage2;

import android.view.View;

import app.report.click.ClickReporter;
import com.tencent.ilive.barragecomponent.BarrageComponentImpl;

public class BarrageClickListener implements View.OnClickListener {

    public final BarrageComponentImpl component;

    public BarrageClickListener(BarrageComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.instance().report(v);
        if (component.barrageHandler != null) {
            component.barrageHandler.onBarrageClick();
        }
    }
}
