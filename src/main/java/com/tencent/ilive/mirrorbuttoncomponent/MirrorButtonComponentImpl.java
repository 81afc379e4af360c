/*
 * Inflates the mirror button layout into the given stub and sends its clicks to a
 * MirrorButtonClickListener built from this component. The BeautyButtonCallback set through
 * setCallback is kept for reading via the static getListener, which returns null until a callback
 * is set.
 */
package com.tencent.ilive.mirrorbuttoncomponent;

import android.view.View;
import android.view.ViewStub;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;

import e.n.e.beautycallback.BeautyButtonCallback;
import e.n.e.beautycallback.BeautyButtonCallbackUI;
import com.tencent.videolivekaibo.R;

import e.n.e.mirror.MirrorButtonClickListener;

public class MirrorButtonComponentImpl extends UIBaseComponent implements BeautyButtonCallbackUI {


    public BeautyButtonCallback listener;
    public View buttonView;

    public static BeautyButtonCallback getListener(MirrorButtonComponentImpl impl) {
        return impl.listener;
    }


    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        // Only a ViewStub is inflated; any other view leaves buttonView null.
        if (view instanceof ViewStub){
            ((ViewStub)view).setLayoutResource(R.layout.mirror_button_layout);
            buttonView = ((ViewStub)view).inflate();
            buttonView.setOnClickListener(new MirrorButtonClickListener(this));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns null for both the view and the view model.
     */
    @Override
    public UIView getView() {
        return null;
    }

    @Override
    public UIViewModel getViewModel() {
        return null;
    }

    @Override
    public void setCallback(BeautyButtonCallback callback) {
        this.listener = callback;
    }
}
