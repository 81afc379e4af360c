/*
 * Room module that, once created, looks up the Logger3 service into anchorInfoService;
 * anchorInfoComponent is not assigned in this class, and onEnterRoom only defers to the parent.
 */
package com.tencent.ilive.commonpages.room.basemodule;

import android.content.Context;

import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;
import com.tencent.ilive.uicomponent.anchorinfocomponentinterface.AnchorInfoComponent;

import app.live.api.log.Logger3;

public class AnchorInfoBaseModule extends RoomBizModule {

    public AnchorInfoComponent anchorInfoComponent;
    public Logger3 anchorInfoService;

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        anchorInfoService = getServiceManager().getService(Logger3.class);
    }

    @Override
    public void onEnterRoom(boolean fromBackground) {
        super.onEnterRoom(fromBackground);
    }
}
