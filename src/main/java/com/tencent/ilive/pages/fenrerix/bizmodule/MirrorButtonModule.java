/*
 * Builds the mirror button component into the mirror slot of the page root when the module is
 * created, and gives it a MirrorButtonListener bound to this module. The built component is kept
 * in mMirrorButton. onDestroy only defers to the base module, so the button holds no state of its
 * own here.
 */
package com.tencent.ilive.pages.fenrerix.bizmodule;

import android.content.Context;

import e.n.e.beautycallback.BeautyButtonCallbackUI;
import com.tencent.ilive.base.component.ComponentFactory;
import app.fenrerix.listeners.MirrorButtonListener;
import app.live.ids2.ViewIds;

/**
 * 翻转按钮
 */
public class MirrorButtonModule extends FenreRixBaseModule {

    public BeautyButtonCallbackUI mMirrorButton;

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);

        ComponentFactory.ComponentBuilder<BeautyButtonCallbackUI> builder = getComponentFactory().createBuilder(BeautyButtonCallbackUI.class);
        builder.setRootView(getRootView().findViewById(ViewIds.mirror_slot));
        mMirrorButton = builder.build();
        mMirrorButton.setCallback(new MirrorButtonListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
