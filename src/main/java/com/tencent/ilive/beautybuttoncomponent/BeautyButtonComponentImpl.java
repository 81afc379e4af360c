/*
 * Inflates the beauty button into the host ViewStub and attaches its click handler. The host
 * passed to setCallback is kept in a public field, and two static accessors expose it.
 */
package com.tencent.ilive.beautybuttoncomponent;

import android.view.View;
import android.view.ViewStub;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;

import e.n.e.beautyui.BeautyButtonHost;
import e.n.e.beautyui.BeautyButtonUI;
import e.n.e.beauty.BeautyButtonClickListener;
import com.tencent.videolivekaibo.R;

public class BeautyButtonComponentImpl extends UIBaseComponent implements BeautyButtonUI {
    public View buttonView;
    public BeautyButtonHost listener;

    public BeautyButtonComponentImpl() {
    }

    public static BeautyButtonHost getCallback(BeautyButtonComponentImpl impl) {
        return impl.listener;
    }

    @Override
    public void onCreate(View hostView) {
        super.onCreate(hostView);
        // Inflation happens only when the host view is a ViewStub; for any other view buttonView
        // stays null and no click handler is attached.
        if (hostView instanceof ViewStub) {
            ViewStub button = (ViewStub)hostView;
            button.setLayoutResource(R.layout.beauty_button_layout);
            buttonView = button.inflate();
            // The handler receives the component rather than the host, so setCallback may run
            // before or after onCreate.
            buttonView.setOnClickListener(new BeautyButtonClickListener(this));
        }

    }

    @Override
    public void setCallback(BeautyButtonHost listener) {
        this.listener = listener;
    }

    @Override
    public UIView getView() {
        return null;
    }

    @Override
    public UIViewModel getViewModel() {
        return null;
    }

    public static BeautyButtonHost getListener(BeautyButtonComponentImpl owner) {
        return owner.listener;
    }
}
