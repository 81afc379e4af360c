package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.ilive.commonpages.devoption.DevOptionActivity;
import com.tencent.ilive.commonpages.room.basemodule.RoomAudienceModule;
import com.tencent.ilive.pages.fenrerix.FenreRixActivity;
import com.tencent.ilive.pages.room.bizmodule.AnchorChatRoomModule;
import com.tencent.ilive.uicomponent.roomaudienceui.RoomAudienceUIComponentImpl;
import com.tencent.trtc.TRTCCloud;
import com.tencent.videolivekaibo.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import app.live.room.Finger;
import app.live.room.GoLive;
import app.live.room.ScreenText;
import app.live.ui.commonpages.room.RoomBaseFragment;

/** N3: the room's debug tool, on a debuggable install, on a phone's screen. */
public class AnchorRoomDebugToolTest extends FromStartRoom {

    /**
     * N3: the room of a debuggable install shows the tool's 调试; five quick taps on it open its
     * panel, whose senders' words show whole on their buttons; its message sender (发消息), left
     * on, pushes a chat broadcast every 3 s, each a row of the room's chat of its own; and 贵族进场, on until tapped again, brings a noble into the room
     * every 5 s, each one more in the room's count of viewers; in the voice chat room (多人聊天, 开启)
     * 发送SEI sends its test message inside the room's video stream, and the room stays.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theStubOpensThePanelWhoseSendersReachTheRoom() throws Exception {
        // the install is debuggable, as Android tells the app of its own package
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        // the voice chat room allowed in the live's developer options (its switch 多人聊天)
        FenreRixActivity prepare = GoLive.preparePage();
        DevOptionActivity options = ChatRoomFromStart.devOptions();
        ChatRoomFromStart.tap(options.getWindow().getDecorView(), "多人聊天");
        options.finish();
        room = GoLive.room(prepare, false);
        RoomBaseFragment page = (RoomBaseFragment) room.get().pageFragment;
        GoLive.await(() -> page.viewModel.isReady());
        View root = room.get().getWindow().getDecorView();
        for (int i = 0; i < 5; i++) {
            Finger.tap(root, "调试");
        }
        // each sender's word shows whole on its button: its lines and the button's padding fit the button
        ViewGroup panel = (ViewGroup) ScreenText.find(root, "送礼物").getParent();
        for (int i = 0; i < panel.getChildCount(); i++) {
            if (panel.getChildAt(i) instanceof Button) {
                Button sender = (Button) panel.getChildAt(i);
                int needed = sender.getLayout().getHeight() + sender.getCompoundPaddingTop() + sender.getCompoundPaddingBottom();
                assertTrue(sender.getText() + " cut: " + needed + " > " + sender.getHeight(), needed <= sender.getHeight());
            }
        }
        Finger.tap(root, "发消息");
        assertTrue(row(root, "debug 1: debug message 1").isShown());
        assertTrue(row(root, "debug 2: debug message 2").isShown());
        Finger.tap(root, "发消息");
        TextView count = room.get().findViewById(R.id.audience_number);
        viewer(741L, true, page.viewModel.getRoomComponent().roomId);
        await(() -> "1".contentEquals(count.getText()));
        assertEquals("1", count.getText().toString());
        // on: a noble now and one 5 s later, each counted in; then off
        Finger.tap(root, "贵族进场");
        await(() -> "3".contentEquals(count.getText()));
        Finger.tap(root, "贵族进场");
        assertEquals("3", count.getText().toString());
        RoomAudienceUIComponentImpl audience = (RoomAudienceUIComponentImpl) page.bootModules.findModule(RoomAudienceModule.class).audienceUI;
        // the second debug noble, uin 2, the latest in this room's audience
        assertEquals(2, RoomAudienceUIComponentImpl.getListPanOf(audience).adapter.getItems().get(0).userId);
        ChatRoomFromStart.tap(root, "多人聊天");
        Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开启");
        await(() -> AnchorChatRoomModule.getPendantController(page.bootModules.findModule(AnchorChatRoomModule.class)).isActive());
        Finger.tap(root, "发送SEI");
        assertFalse(room.get().isFinishing());
        Field sei = TRTCCloud.class.getDeclaredField("sei");
        sei.setAccessible(true);
        byte[] sent = (byte[]) sei.get(TRTCCloud.sharedInstance(room.get()));
        assertTrue(new String(sent, StandardCharsets.UTF_8).contains("这个一条测试sei"));
    }
}
