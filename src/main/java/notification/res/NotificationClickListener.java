/*
 * Relays a click to the notification component: it first reports the clicked view to
 * ClickReporter's shared instance, then passes the component saved at construction to the static
 * onIconClick.
 */
package notification.res;

import android.view.View;

import com.tencent.tmgp.screencapnotificationcomponent.ScreenCapNotificationComponentImpl;

import app.report.click.ClickReporter;

public class NotificationClickListener implements View.OnClickListener {

    public final ScreenCapNotificationComponentImpl component;

    public NotificationClickListener(ScreenCapNotificationComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.instance().reportClick(v);

        ScreenCapNotificationComponentImpl.onIconClick(component);
    }
}
