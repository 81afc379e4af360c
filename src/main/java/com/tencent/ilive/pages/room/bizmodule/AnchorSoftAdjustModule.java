package com.tencent.ilive.pages.room.bizmodule;

import android.view.View;

import com.tencent.ilive.commonpages.room.basemodule.SoftKeyBoardAdjustModule;

import com.tencent.videolivekaibo.R;

public class AnchorSoftAdjustModule extends SoftKeyBoardAdjustModule {
    /**
     * The anchor portrait layout is the input target view, looked up under the module's root view on each call.
     */
    @Override
    public View getInputTargetView() {
        return getRootView().findViewById(R.id.anchor_portrait_layout);
    }
}
