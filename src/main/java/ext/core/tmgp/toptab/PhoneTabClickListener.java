package ext.core.tmgp.toptab;

import android.view.View;

import com.tencent.tmgp.livepreparetoptabcomponent.FenreRixTopTabComponentImpl;

import app.live.tab.ui.TypeTabCallback;

/**
 * The phone (camera) live tab of the prepare page: selects it and tells the tab listener (onShow).
 */
public class PhoneTabClickListener implements View.OnClickListener {

    public final FenreRixTopTabComponentImpl component;

    public PhoneTabClickListener(FenreRixTopTabComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onClick(View v) {
        component.setPhoneTabSelected(true);
        component.setPcTabSelected(false);
        TypeTabCallback listener = FenreRixTopTabComponentImpl.getListener(component);
        if (listener != null) {
            listener.onShow();
        }
    }
}
