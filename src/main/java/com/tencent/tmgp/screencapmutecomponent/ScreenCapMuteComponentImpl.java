package com.tencent.tmgp.screencapmutecomponent;

import android.view.View;
import android.widget.ImageView;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.videolivekaibo.R;

import e.n.A.drawables.MuteClickListener;
import notification.ui.NotificationListener;
import notification.ui.NotificationView;

/**
 * Mute button of the screen-capture live room. A click turns mute mode on (the audience hears
 * nothing) and the next click turns it off; the listener hears onStart and onStop in turn and the
 * icon shows the state.
 */
public class ScreenCapMuteComponentImpl extends UIBaseComponent implements NotificationView {
    public View iconView;
    public NotificationListener listener;
    public boolean muted;

    public static void handleMuteClick(ScreenCapMuteComponentImpl component) {
        component.toggle();
    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        iconView = view;
        if (iconView != null) {
            iconView.setOnClickListener(new MuteClickListener(this));
            updateIcon();
        }
    }

    @Override
    public void setListener(NotificationListener listener) {
        this.listener = listener;
    }

    public final void toggle() {
        muted = !muted;
        updateIcon();
        if (listener != null) {
            if (muted) {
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
        iconView.setSelected(muted);
        if (iconView instanceof ImageView) {
            ((ImageView) iconView).setImageResource(muted ? R.drawable.mute_icon_pressed : R.drawable.mute_icon);
        }
    }
}
