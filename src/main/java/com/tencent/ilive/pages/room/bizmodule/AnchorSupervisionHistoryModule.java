/*
 * Anchor-side supervision history module; its onCreate and onEnterRoom only pass through to
 * BaseSupervisionHistoryModule.
 */
package com.tencent.ilive.pages.room.bizmodule;

import android.content.Context;

import com.tencent.ilive.commonpages.room.basemodule.BaseSupervisionHistoryModule;

public class AnchorSupervisionHistoryModule extends BaseSupervisionHistoryModule {

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
    }

    @Override
    public void onEnterRoom(boolean isShow) {
        super.onEnterRoom(isShow);
    }
}
