/*
 * Inflates the magic button layout into the given stub and routes its clicks to a
 * MagicButtonClickListener built from this component. It also keeps the MagicButtonHost supplied
 * through bind, which the static getListener reads.
 */
package com.tencent.ilive.magicbuttoncomponent;

import android.view.View;
import android.view.ViewStub;

import com.tencent.ilive.uicomponent.UIBaseComponent;

import com.tencent.videolivekaibo.R;

import ui.magicbutton.listener.MagicButtonClickListener;
import ui.magicbutton.api.MagicButtonHost;
import ui.magicbutton.api.MagicButtonView;

public class MagicButtonComponentImpl extends UIBaseComponent implements MagicButtonView{

    public View buttonView;
    public MagicButtonHost listener;

    public static MagicButtonHost getListener(MagicButtonComponentImpl impl) {
        return impl.listener;
    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        // A view that is not a ViewStub is ignored, leaving buttonView null and no click handler
        // attached.
        if (view instanceof ViewStub) {
            ((ViewStub) view).setLayoutResource(R.layout.magic_button_layout);
            buttonView = ((ViewStub) view).inflate();
            buttonView.setOnClickListener(new MagicButtonClickListener(this));
        }
    }

    @Override
    public void bind(MagicButtonHost listener) {
        this.listener = listener;
    }
}
