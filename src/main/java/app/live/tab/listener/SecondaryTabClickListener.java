/*
 * Reports the tapped view, tells the component's listener to hide, then marks the PC tab selected
 * and the phone tab deselected, the reverse of PrimaryTabClickListener.
 */
package app.live.tab.listener;

import android.view.View;

import app.report.click.ClickReporter;
import com.tencent.tmgp.livepreparetoptabcomponent.FenreRixTopTabComponentImpl;

public class SecondaryTabClickListener implements View.OnClickListener{

    public final FenreRixTopTabComponentImpl component;

    public SecondaryTabClickListener(FenreRixTopTabComponentImpl component){
        this.component = component;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.instance().reportClick(v);
        if(null != FenreRixTopTabComponentImpl.getListener(component)){
            FenreRixTopTabComponentImpl.getListener(component).onHide();
        }
        // Both setters run on every click, so each tap leaves the PC tab flagged and the phone tab
        // not, whatever the previous state.
        component.setPhoneTabSelected(false);
        component.setPcTabSelected(true);
    }
}
