/*
 * Reports each click to ClickReporter, then forwards it to the component's current clickListener.
 * The field is read at click time, so replacing or nulling it on the component affects later
 * clicks without registering this listener again.
 */
package accompany.watch;

import android.view.View;

import com.tencent.ilive.accompanywatchcomponent.AccompanyWatchComponentImpl;

import app.report.click.ClickReporter;

public class AccompanyWatchClickListener implements View.OnClickListener {
    public final AccompanyWatchComponentImpl component;

    public AccompanyWatchClickListener(AccompanyWatchComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.instance().report(v);
        View.OnClickListener listener = component.clickListener;
        if (listener != null) listener.onClick(v);
    }
}
