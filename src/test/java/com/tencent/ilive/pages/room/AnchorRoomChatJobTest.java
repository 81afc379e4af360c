package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.tencent.ilive.pages.room.bizmodule.ChatModule;
import com.tencent.protobuf.iliveWordSvr.nano.ImageElement;
import com.tencent.protobuf.iliveWordSvr.nano.MsgElement;
import com.tencent.ilive.pages.room.events.GiftOverEvent;
import com.tencent.ilive.uicomponent.chatcomponent.ChatComponentImpl;
import com.tencent.ilive.uicomponent.chatcomponent.ChatViewController;
import com.tencent.videolivekaibo.R;

import org.junit.Test;

import app.live.api.login.LoginService2;
import app.live.room.Finger;
import app.live.room.ScreenText;
import app.live.ui.commonpages.room.RoomBaseFragment;
import app.player.lyrics.LyricManager;

/** G1: the room's chat rows, a viewer's and the anchor's own. */
public class AnchorRoomChatJobTest extends FromStartRoom {

    /**
     * G1: a viewer's chat shows as a row of the room's chat list; the anchor opens the input with
     * its icon, types and sends, and the anchor's own chat shows as a row too, under the signed-in
     * anchor's name, the name the servers got with it.
     */
    @Test
    public void viewersAndAnchorsChatShowAsRows() throws Exception {
        RoomBaseFragment page = goLive();
        View root = room.get().getWindow().getDecorView();
        AnchorRoomAudienceJobTest.viewerSays(page.viewModel.getRoomComponent().roomId, 701L, "小红", "大家好");
        assertTrue(row(root, "小红: 大家好").isShown());

        // the input icon at the bottom bar, tapped on its word
        Finger.tap(root, "聊天");
        EditText input = root.findViewById(R.id.et_chat_input);
        assertTrue(input.isShown());
        input.setText("欢迎");
        Finger.tap(ScreenText.find(root, "发送"));
        String name = LyricManager.getInstance().getSource().getService(LoginService2.class).getLoginInfo().userName;
        assertFalse(name.isEmpty());
        assertEquals(name + ": 欢迎", row(root, ": 欢迎").getText().toString());
        assertEquals(name, liveServers().user(liveServers().anchorUid).nickName);
    }

    /**
     * G1: a viewer's chat that carries a picture after its words shows as a row of its words.
     */
    @Test
    public void viewersChatWithAPictureShowsItsWords() throws Exception {
        RoomBaseFragment page = goLive();
        View root = room.get().getWindow().getDecorView();
        MsgElement picture = new MsgElement();
        picture.elemType = 2;
        picture.imageElem = new ImageElement();
        picture.imageElem.imageUrl = "https://example.com/p.png";
        AnchorRoomAudienceJobTest.viewerSays(page.viewModel.getRoomComponent().roomId, 701L, "小红", "看这张", picture);
        assertEquals("小红: 看这张", row(root, "小红: 看这张").getText().toString());
    }

    /**
     * G1: the chat that viewers send while the anchor's app is in the background fills the list
     * when the anchor comes back, and the list shows its last rows, not its first.
     */
    @Test
    public void chatFromTheBackgroundShowsTheListsLastRowsOnReturn() throws Exception {
        RoomBaseFragment page = goLive();
        View root = room.get().getWindow().getDecorView();
        long roomId = page.viewModel.getRoomComponent().roomId;
        AnchorRoomAudienceJobTest.viewerSays(roomId, 701L, "小红", "第0条");
        row(root, "小红: 第0条");
        room.pause().stop();
        for (int i = 1; i <= 30; i++) {
            AnchorRoomAudienceJobTest.viewerSays(roomId, 701L, "小红", "第" + i + "条");
        }
        ChatViewController chat = ((ChatComponentImpl) page.bootModules.findModule(ChatModule.class).chatComponent)
                .chatViewController;
        await(() -> chat.messageBuffer.constMessages.size() + chat.messageBuffer.nonConstMessages.size() == 30);
        room.restart().start().resume();
        ListView list = chat.listView;
        await(() -> list.getLastVisiblePosition() == list.getCount() - 1);
        assertEquals(33, list.getCount()); // the header, 31 rows and the footer
        assertEquals(list.getCount() - 1, list.getLastVisiblePosition());
        assertNull("the first row still shows", rowIn(root, "小红: 第0条"));
    }

    /**
     * G1: a gift that ends its show is a row of the room's chat under its sender's nick.
     */
    @Test
    public void finishedGiftShowsAsARowUnderItsSender() throws Exception {
        RoomBaseFragment page = goLive();
        View root = room.get().getWindow().getDecorView();
        GiftOverEvent gift = new GiftOverEvent();
        gift.senderName = "小红";
        gift.giftId = "17";
        gift.giftCount = 1;
        page.bootModules.getEventBus().post(gift);
        await(() -> ScreenText.find(root, "小红") != null);
        View name = ScreenText.find(root, "小红");
        assertNotNull("no row under the gift's sender", name);
        assertTrue(name.isShown());
    }
}
