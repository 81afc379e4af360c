/*
 * Reports each click to ClickReporter, then calls onComplete on the component's listener, which is
 * read at click time; with no listener set, the click is only reported.
 */
package room.close;

import android.view.View;

import com.tencent.ilive.roomclosecomponent.RoomCloseComponentImpl;

import app.report.click.ClickReporter;

public class RoomCloseClickListener implements View.OnClickListener {
    public final RoomCloseComponentImpl component;

    public RoomCloseClickListener(RoomCloseComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.instance().report(v);
        if (component.listener != null) {
            component.listener.onComplete();
        }
    }
}
