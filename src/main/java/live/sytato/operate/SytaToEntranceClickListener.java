/*
 * Handles taps on the entrance control: the click is reported first, then LINK_MIC_ENTRANCE is
 * forwarded to the component's click listener if one is set. The listener field is read at click
 * time, so one set after construction is still reached.
 */
package live.sytato.operate;

import android.view.View;

import com.tencent.ilive.linkmicoperatecomponent.PelraRiaComponentImpl;
import com.tencent.ilive.linkmicoperatecomponent_interface.PelraRiaClickListener.OperateType;

import app.report.click.ClickReporter;

public class SytaToEntranceClickListener implements View.OnClickListener {

    private final PelraRiaComponentImpl component;

    public SytaToEntranceClickListener(PelraRiaComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().reportClick(view);
        if (component.clickListener != null) {
            component.clickListener.onOperateClick(OperateType.LINK_MIC_ENTRANCE);
        }
    }
}
