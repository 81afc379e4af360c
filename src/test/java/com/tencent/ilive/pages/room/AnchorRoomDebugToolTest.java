package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.live.room.Finger;

/** N3: the room's debug tool, on a debuggable install. */
public class AnchorRoomDebugToolTest extends FromStartRoom {

    /**
     * N3: the room of a debuggable install shows the tool's 调试; five quick taps on it open its
     * panel, and its message sender (发消息) pushes a chat broadcast that shows as a row of the
     * room's chat.
     */
    @Test
    public void theStubOpensThePanelWhoseMessageSenderShowsAChatRow() throws Exception {
        // the install is debuggable, as Android tells the app of its own package
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        goLive();
        View root = room.get().getWindow().getDecorView();
        for (int i = 0; i < 5; i++) {
            Finger.tap(root, "调试");
        }
        Finger.tap(root, "发消息");
        assertTrue(row(root, "debug 1: debug message 1").isShown());
    }
}
