/*
 * Reports the tapped view, tells the component's listener to show, then marks the phone tab
 * selected and the PC tab deselected.
 */
package app.live.tab.listener;

import android.view.View;

import app.report.click.ClickReporter;
import com.tencent.tmgp.livepreparetoptabcomponent.FenreRixTopTabComponentImpl;

public class PrimaryTabClickListener implements View.OnClickListener{

    public final FenreRixTopTabComponentImpl component;
    
    public PrimaryTabClickListener(FenreRixTopTabComponentImpl component){
        this.component = component;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.instance().reportClick(v);
        // A null listener only skips the callback; the click is still reported and both selection
        // flags still change.
        if(null != FenreRixTopTabComponentImpl.getListener(component)){
            FenreRixTopTabComponentImpl.getListener(component).onShow();
        }
        component.setPhoneTabSelected(true);
        component.setPcTabSelected(false);
    }
}
