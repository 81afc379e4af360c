package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolivekaibo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.live.room.ScreenText;
import app.live.ui.commonpages.room.RoomBaseFragment;

/**
 * The anchor room's chat jobs from the start: the chat rows, the viewer's card from a row with its
 * supervision menu and report, and the audience and moderation pushes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class AnchorRoomChatJobTest {

    private final AnchorRoomServicesTest live = new AnchorRoomServicesTest();

    @After
    public void leave() {
        live.leaveTheRoom();
    }

    /** The chat row that shows this text, once the room's pull brought it. */
    private static View row(View root, String text) throws InterruptedException {
        for (int i = 0; i < 100 && ScreenText.find(root, text) == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        return ScreenText.find(root, text);
    }

    /**
     * G1: a viewer's chat shows as a row of the room's chat list; the anchor opens the input with
     * its icon, types and sends, and the anchor's own chat shows as a row too.
     */
    @Test
    public void viewersAndAnchorsChatShowAsRows() throws Exception {
        RoomBaseFragment page = live.startLive();
        AnchorRoomServicesTest.await(() -> page.viewModel.isReady());
        View root = live.room.get().getWindow().getDecorView();
        AnchorRoomAudienceJobTest.viewerSays(page.viewModel.getRoomComponent().roomId, 777L, "小红", "大家好");
        assertTrue(row(root, "小红: 大家好").isShown());

        View icon = ((android.view.ViewGroup) root.findViewById(R.id.ll_operator)).getChildAt(0);
        assertTrue(icon.isShown());
        icon.performClick();
        EditText input = root.findViewById(R.id.et_chat_input);
        assertTrue(input.isShown());
        input.setText("欢迎");
        ScreenText.tap(root, "发送");
        assertNotNull("the anchor's chat shows no row", row(root, "小明: 欢迎"));
    }
}
