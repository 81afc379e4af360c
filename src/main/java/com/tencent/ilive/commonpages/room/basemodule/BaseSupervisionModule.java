/*
 * Fetches RoomService in onCreate and, on every onEnterRoom call, whatever isEnter holds, calls
 * release on it when the lookup gave a non-null service.
 */
package com.tencent.ilive.commonpages.room.basemodule;

import android.content.Context;

import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;

import app.sytato.roomadmin.RoomService;

public class BaseSupervisionModule extends RoomBizModule {
    public final String logTag = "BaseSupervisionModule";
    public RoomService supervisionService;

    @Override
    public void onCreate(Context containerContext) {
        super.onCreate(containerContext);

        supervisionService = getServiceProvider().getService(RoomService.class);
    }

    @Override
    public void onEnterRoom(boolean isEnter) {
        super.onEnterRoom(isEnter);
        // This check covers a service lookup in onCreate that returned null.
        if (supervisionService != null) {
            supervisionService.release();
        }
    }
}
