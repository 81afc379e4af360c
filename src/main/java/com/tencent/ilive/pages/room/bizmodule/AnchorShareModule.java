/*
 * Anchor variant of the share module: the share view is operate_share_slot under the root view,
 * looked up on each call, and isAnchor always returns true.
 */
package com.tencent.ilive.pages.room.bizmodule;

import android.view.View;

import com.tencent.ilive.commonpages.room.basemodule.BaseShareModule;

import com.tencent.videolivekaibo.R;

/**
 * @Description: 主播间分享业务模块
 */
public class AnchorShareModule extends BaseShareModule {

    @Override
    public View getShareView() {
        return getRootView().findViewById(R.id.operate_share_slot);
    }

    @Override
    public boolean isAnchor() {
        return true;
    }
}
