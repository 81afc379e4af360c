package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;

import com.tencent.ilive.commonpages.room.basemodule.BaseGallaTroModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorGallaTroModule;
import com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.nano.FreeLoveEvent;

import org.junit.Test;

import app.live.room.ScreenText;
import app.live.ui.commonpages.room.RoomBaseFragment;
import dorroro.model.OverStatItem;

/** G3: a viewer's likes, as hearts over the room and in its count of likes. */
public class AnchorRoomLikeJobTest extends FromStartRoom {

    /** A viewer's app likes the room's program with this many hearts. */
    static void viewerLikes(long uid, long roomId, String programId, int hearts) throws Exception {
        FreeLoveEvent like = new FreeLoveEvent();
        like.userUid = uid;
        like.roomId = roomId;
        like.programId = programId;
        like.loveNum = hearts;
        client(uid, "ilive-send_free_love-send_free_love-SendFreeLove", like);
    }

    /**
     * G3: a viewer in the room likes the live twice (3 hearts, then 2); the live servers push each
     * like to the room, which floats its 5 hearts one by one and counts 点赞 5 in its header; after
     * 关播 and 是 the end page's 点赞 is the same 5.
     */
    @Test
    public void viewersLikesFloatAsHeartsAndAreCounted() throws Exception {
        RoomBaseFragment page = goLive();
        long roomId = page.viewModel.getRoomComponent().roomId;
        String program = room.getIntent().getStringExtra("program_id");
        viewer(731L, true, roomId);
        viewerLikes(731L, roomId, program, 3);
        viewerLikes(731L, roomId, program, 2);
        View root = room.get().getWindow().getDecorView();
        await(() -> ScreenText.find(root, "点赞 5") != null);
        assertTrue(ScreenText.find(root, "点赞 5").isShown());
        // each heart is sent up with its picture (the heart player plays one per 100 ms)
        BaseGallaTroModule hearts = page.bootModules.findModule(AnchorGallaTroModule.class);
        await(() -> hearts.smileCount == 5);
        assertEquals(5, hearts.smileCount);

        GridView figures = AnchorRoomServicesTest.closeLive(page, room.get());
        OverStatItem likes = (OverStatItem) figures.getAdapter().getItem(1);
        assertEquals("点赞", likes.name);
        assertEquals("5", likes.value);
    }
}
