package live.landback;

import android.view.View;

import com.tencent.ilive.landbackcomponent.CalraNexComponentImpl;

import app.report.click.ClickReporter;
import app.room.calranex.CalraNexListener;

/**
 * A click on the back icon is reported, then passed to the component's listener, if one is set.
 */
public class LandBackClickListener implements View.OnClickListener {
    public final CalraNexComponentImpl component;

    public LandBackClickListener(CalraNexComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        CalraNexListener listener = CalraNexComponentImpl.getSytaToListener(component);
        if (listener != null) {
            listener.onBackClick();
        }
    }
}
