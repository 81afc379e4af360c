package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.view.View;

import com.tencent.ilive.commonpages.room.basemodule.RoomAudienceModule;
import com.tencent.ilive.uicomponent.roomaudienceui.RoomAudienceUIComponentImpl;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.live.room.Finger;
import app.live.ui.commonpages.room.RoomBaseFragment;
import room.audience.ui.AudienceInfo2;

/** N3: the room's debug tool, on a debuggable install. */
public class AnchorRoomDebugToolTest extends FromStartRoom {

    /**
     * N3: the room of a debuggable install shows the tool's 调试; five quick taps on it open its
     * panel, whose message sender (发消息), left on, pushes a chat broadcast every 3 s, each a row of
     * the room's chat of its own; and 贵族进场 brings a user into this room's audience.
     */
    @Test
    public void theStubOpensThePanelWhoseSendersReachTheRoom() throws Exception {
        // the install is debuggable, as Android tells the app of its own package
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        RoomBaseFragment page = goLive();
        View root = room.get().getWindow().getDecorView();
        for (int i = 0; i < 5; i++) {
            Finger.tap(root, "调试");
        }
        Finger.tap(root, "发消息");
        assertTrue(row(root, "debug 1: debug message 1").isShown());
        assertTrue(row(root, "debug 2: debug message 2").isShown());
        Finger.tap(root, "发消息");
        Finger.tap(root, "贵族进场");
        RoomAudienceUIComponentImpl audience = (RoomAudienceUIComponentImpl) page.bootModules.findModule(RoomAudienceModule.class).audienceUI;
        List<AudienceInfo2> users = RoomAudienceUIComponentImpl.getListPanOf(audience).adapter.getItems();
        await(() -> !users.isEmpty());
        // the first debug noble, uin 1
        assertEquals(1, users.get(0).userId);
    }
}
