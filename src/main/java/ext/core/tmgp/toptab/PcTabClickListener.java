package ext.core.tmgp.toptab;

import android.view.View;

import com.tencent.tmgp.livepreparetoptabcomponent.FenreRixTopTabComponentImpl;

import app.live.tab.ui.TypeTabCallback;

/**
 * The PC (screen) live tab of the prepare page: selects it and tells the tab listener (onHide).
 */
public class PcTabClickListener implements View.OnClickListener {

    public final FenreRixTopTabComponentImpl component;

    public PcTabClickListener(FenreRixTopTabComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onClick(View v) {
        component.setPcTabSelected(true);
        component.setPhoneTabSelected(false);
        TypeTabCallback listener = FenreRixTopTabComponentImpl.getListener(component);
        if (listener != null) {
            listener.onHide();
        }
    }
}
