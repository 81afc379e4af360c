package com.tencent.ilive.pages.room.bizmodule;

import android.widget.TextView;

import app.live.ids2.ViewIds;

/**
 * Shows the room's id ("ID:" + room id) in the page's explicit id slot once the room is entered,
 * so that the anchor can tell it to the audience. Pages without the slot show nothing.
 */
public class RoomExplicitIdModule extends RoomBizModule {

    @Override
    public void onRoomEnter(boolean firstTime) {
        super.onRoomEnter(firstTime);
        TextView idView = getRootView().findViewById(ViewIds.tv_explicit_id);
        if (idView != null && getRoomComponentHolder().getRoomComponent() != null) {
            idView.setText("ID:" + getRoomComponentHolder().getRoomComponent().roomId);
        }
    }
}
