/*
 * Exercises the landscape barrage module through LandBarrageModuleBase's call helpers, with fakes
 * assigned straight into its fields. One test registers the module on the room's message service
 * and pushes a chat message from another user through to the barrage component. It then leaves
 * full screen and checks that the same listener is removed. The other two tests feed a
 * GiftOverEvent. With an icon URL the gift goes to the barrage at once; without one, its id is
 * sent to the gift service for lookup.
 */
package com.tencent.ilive.pages.room.bizmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.tencent.ilive.base.bizmodule.BootBizModules;
import com.tencent.ilive.commonpages.room.basemodule.LandBarrageModuleBase;
import com.tencent.ilive.pages.room.events.GiftOverEvent;
import com.tencent.ilivesdk.giftservice_interface.GiftServiceInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.live.LiveRoomApi;
import app.live.api.login.LoginInfo;
import app.live.api.login.LoginService2;
import app.live.model.LiveMessage;
import sdk.live.component.barrage.BarrageComponent;
import sdk.live.component.barrage.DanmuMessage;
import sdk.live.component.barrage.GiftMessage;
import testutil.Fakes;

/**
 * G2 (landscape barrage): while the barrage is shown, the room's chat messages reach the barrage
 * component as danmu; leaving full screen takes the module off the room's message service.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorLandBarrageModuleTest {

    @Test
    public void roomMessagesReachTheBarrageUntilFullScreenIsLeft() {
        // Attached to an empty page with no view; the services the module uses are set on its
        // fields below.
        AnchorLandBarrageModule module = new AnchorLandBarrageModule();
        module.attach(new BootBizModules() {
        }, null);
        List<Object[]> roomCalls = new ArrayList<>();
        List<Object[]> barrageCalls = new ArrayList<>();
        module.giftBroadcaster = Fakes.of(LiveRoomApi.class, roomCalls);
        module.barrageView = Fakes.of(BarrageComponent.class, barrageCalls);
        LoginInfo login = new LoginInfo();
        login.uid = 42L;
        module.accountService = Fakes.of(LoginService2.class, "getLoginInfo", login);

        // Updating the barrage state registers a message listener on the room service; the
        // listener is then taken from the recorded call.
        LandBarrageModuleBase.callUpdateBarrageState(module);
        LiveRoomApi.MessageListener listener =
                (LiveRoomApi.MessageListener) Fakes.args(roomCalls, "addMessageListener")[0];
        // Message and item type 1 carry the chat text; sender uid 7 differs from the signed-in uid
        // 42.
        LiveMessage message = new LiveMessage();
        message.type = 1;
        message.header.uid = 7L;
        LiveMessage.MessageItem item = message.new MessageItem();
        item.type = 1;
        item.text.text = "hi";
        message.body.items.add(item);
        listener.onMessages(Collections.singletonList(message));

        // The danmu reaches the barrage through the call recorded as setBarrageMsgListener; isSelf
        // is false because 7 is not 42.
        DanmuMessage danmu = (DanmuMessage) Fakes.args(barrageCalls, "setBarrageMsgListener")[0];
        assertEquals("hi", danmu.content.items.get(0).text.text);
        assertFalse(danmu.isSelf);

        // Leaving full screen must remove the listener, and assertSame checks it is the very
        // object that was added.
        module.onSwitchScreen(false);
        assertSame(listener, Fakes.args(roomCalls, "removeMessageListener")[0]);
    }

    @Test
    public void finishedGiftWithIconIsShownAtOnceWithItsSender() {
        // Left unattached: with an icon URL on the event, no service is needed to build the gift.
        AnchorLandBarrageModule module = new AnchorLandBarrageModule();
        List<Object[]> barrageCalls = new ArrayList<>();
        module.barrageView = Fakes.of(BarrageComponent.class, barrageCalls);
        GiftOverEvent event = new GiftOverEvent();
        event.senderName = "Fan";
        event.giftUrl = "http://icon";
        event.giftCount = 3;

        // Sender name, icon URL and count 3 are copied into a GiftMessage passed through
        // setBarrageStateListener.
        LandBarrageModuleBase.callOnGiftOver(module, event);

        GiftMessage gift = (GiftMessage) Fakes.args(barrageCalls, "setBarrageStateListener")[0];
        assertEquals("Fan", gift.senderName);
        assertEquals("http://icon", gift.iconUrl);
        assertEquals(3, gift.giftCount);
    }

    @Test
    public void giftWithoutIconIsLookedUpByItsGiftId() {
        // Only the gift service is set, since without a URL the module has to look the gift up.
        AnchorLandBarrageModule module = new AnchorLandBarrageModule();
        List<Object[]> giftCalls = new ArrayList<>();
        module.roomInfoService = Fakes.of(GiftServiceInterface.class, giftCalls);
        GiftOverEvent event = new GiftOverEvent();
        // The id is the string "17" here and reaches both lookups as the int 17.
        event.giftId = "17";
        event.receiverId = 99L;

        LandBarrageModuleBase.callOnGiftOver(module, event);

        assertEquals(17, Fakes.args(giftCalls, "getGiftInfo")[0]);
        assertEquals(17, Fakes.args(giftCalls, "queryComboGiftInfo")[0]);
    }
}
