package com.tencent.ilive.pages.room.bizmodule;

import android.content.Context;

import com.tencent.ilive.commonpages.room.basemodule.BaseGallaTroModule;

/**
 * 主播端点赞飘心模块
 */

public class AnchorGallaTroModule extends BaseGallaTroModule {
    /**
     * Both overrides only delegate, so all behavior comes from BaseGallaTroModule.
     */
    @Override
    public void onRoomEnter(boolean playbackMode) {
        super.onRoomEnter(playbackMode);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
    }
}
