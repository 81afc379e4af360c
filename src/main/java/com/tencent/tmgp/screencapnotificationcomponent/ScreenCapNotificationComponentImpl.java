package com.tencent.tmgp.screencapnotificationcomponent;

import android.view.View;
import android.widget.ImageView;

import com.tencent.ilive.uicomponent.UIBaseComponent;

import notification.res.NotificationClickListener;
import notification.res.NotificationRes;
import notification.ui.NotificationListener;
import notification.ui.NotificationView;

/**
 * Notification-mode button of the screen-capture live room. A click turns the mode on (incoming
 * notifications are hidden from the capture) and the next click turns it off; the listener hears
 * onStart and onStop in turn and the icon shows the state.
 */
public class ScreenCapNotificationComponentImpl extends UIBaseComponent implements NotificationView {
    public View iconView;
    public NotificationListener listener;
    public boolean modeOn;

    public static void onIconClick(ScreenCapNotificationComponentImpl component) {
        component.toggle();
    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        iconView = view;
        if (iconView != null) {
            iconView.setOnClickListener(new NotificationClickListener(this));
            updateIcon();
        }
    }

    @Override
    public void setListener(NotificationListener listener) {
        this.listener = listener;
    }

    public final void toggle() {
        modeOn = !modeOn;
        updateIcon();
        if (listener != null) {
            if (modeOn) {
                listener.onStart();
            } else {
                listener.onStop();
            }
        }
    }

    public final void updateIcon() {
        if (iconView == null) {
            return;
        }
        iconView.setSelected(modeOn);
        if (iconView instanceof ImageView) {
            ((ImageView) iconView).setImageResource(modeOn ? NotificationRes.notification_icon_pressed : NotificationRes.notification_icon);
        }
    }
}
