/*
 * Subscribes to audience push messages on a message channel while the anchor is in a room. At
 * creation it also turns off the rank-user popularity display in the audience UI.
 */
package com.tencent.kaibo.openlive.livemodule;

import android.content.Context;

import com.tencent.ilive.commonpages.room.basemodule.RoomAudienceModule;
import com.tencent.ilive.uicomponent.roomswitchui_interface.RoomAudienceUIInterface;

import app.live.api.sdk.message.MessageChannel;
import e.n.g.a.module.AudiencePushHandler;
import app.push.PushClientFactory;

public class LiveRoomAudienceModule extends RoomAudienceModule {
    public MessageChannel rankSubscription;

    public static RoomAudienceUIInterface audienceUiOf(LiveRoomAudienceModule module) {
        return module.audienceUI;
    }

    public void subscribeRank() {
        // Closing any earlier channel first keeps at most one subscription open, even if
        // onEnterRoom runs twice.
        unsubscribeRank();
        rankSubscription = getComponentContext().get(PushClientFactory.class).getMessageChannel();
        // Messages arriving on this channel go to an AudiencePushHandler bound to this module.
        rankSubscription.open(0xec, new AudiencePushHandler(this));
    }

    public void unsubscribeRank() {
        if (rankSubscription != null) {
            rankSubscription.unInit();
            rankSubscription = null;
        }
    }

    @Override
    public void onEnterRoom(boolean success) {
        super.onEnterRoom(success);
        subscribeRank();
    }

    @Override
    public void onExitRoom(boolean success) {
        super.onExitRoom(success);
        unsubscribeRank();
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        audienceUI.setDisableRankUserPopularity(true);
    }
}
