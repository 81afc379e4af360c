package com.tencent.tmgp.screencapprivacymodecomponent;

import android.view.View;
import android.widget.ImageView;

import com.tencent.ilive.uicomponent.UIBaseComponent;

import privacy.res.PrivacyModeClickListener;
import privacy.res.PrivacyModeRes;
import privacy.ui.PrivacyModeListener;
import privacy.ui.PrivacyModeView;

/**
 * Privacy-mode button of the screen-capture live room. A click turns privacy mode on (the viewers
 * no longer see the screen) and the next click turns it off; the listener hears onStart and
 * onStop in turn and the icon shows the state.
 */
public class ScreenCapPrivacyModeComponentImpl extends UIBaseComponent implements PrivacyModeView {
    public View iconView;
    public PrivacyModeListener listener;
    public boolean privacyOn;

    public static void onIconClick(ScreenCapPrivacyModeComponentImpl component) {
        component.toggle();
    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        iconView = view;
        if (iconView != null) {
            iconView.setOnClickListener(new PrivacyModeClickListener(this));
            updateIcon();
        }
    }

    @Override
    public void setListener(PrivacyModeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setVisible(boolean visible) {
        if (iconView != null) {
            iconView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void toggle() {
        privacyOn = !privacyOn;
        updateIcon();
        if (listener != null) {
            if (privacyOn) {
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
        iconView.setSelected(privacyOn);
        if (iconView instanceof ImageView) {
            ((ImageView) iconView).setImageResource(privacyOn ? PrivacyModeRes.privacy_icon_pressed : PrivacyModeRes.privacy_icon);
        }
    }
}
