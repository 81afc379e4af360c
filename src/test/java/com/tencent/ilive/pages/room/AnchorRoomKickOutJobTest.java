package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.KickOutSomebodyReq;

import com.tencent.videolivekaibo.R;

import org.junit.Test;

import app.live.ui.commonpages.room.RoomBaseFragment;

/** H6: a kick-out by an admin of the room, heard by the anchor's room. */
public class AnchorRoomKickOutJobTest extends FromStartRoom {

    /**
     * H6: an admin of the room, on the admin's own app, kicks a viewer out; the anchor's room hears
     * the viewer go (the servers' kick-out and exit pushes).
     */
    @Test
    public void viewerKickedOutByAnAdminLeavesTheCount() throws Exception {
        RoomBaseFragment page = goLive();
        long roomId = page.viewModel.getRoomComponent().roomId;
        TextView count = room.get().findViewById(R.id.audience_number);
        viewer(731L, true, roomId);
        await(() -> !"0".contentEquals(count.getText()));
        int two = Integer.parseInt(count.getText().toString()) + 1;
        viewer(732L, true, roomId);
        await(() -> String.valueOf(two).contentEquals(count.getText()));
        liveServers().admins.add(731L);
        KickOutSomebodyReq kick = new KickOutSomebodyReq();
        kick.roomId = roomId;
        kick.targetUid = 732L;
        client(731L, "ilive-ilive_room_admin_svr-ilive_admin_svr-KickOutSomebody", kick);
        await(() -> String.valueOf(two - 1).contentEquals(count.getText()));
        assertEquals(String.valueOf(two - 1), count.getText().toString());
    }
}
