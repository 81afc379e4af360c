package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.tencent.videolivekaibo.R;

import org.junit.Test;

import app.live.ui.commonpages.room.RoomBaseFragment;

/** G5: the audience strip's count of the viewers in the room. */
public class AnchorRoomAudienceCountJobTest extends FromStartRoom {

    /**
     * G5: viewers come into the room and one of them leaves; the audience strip's count follows
     * them (the servers' enter/exit and count pushes).
     */
    @Test
    public void audienceCountFollowsViewers() throws Exception {
        RoomBaseFragment page = goLive();
        long roomId = page.viewModel.getRoomComponent().roomId;
        TextView count = room.get().findViewById(R.id.audience_number);
        assertEquals("0", count.getText().toString());
        viewer(721L, true, roomId);
        await(() -> !"0".contentEquals(count.getText()));
        int one = Integer.parseInt(count.getText().toString());
        viewer(722L, true, roomId);
        await(() -> String.valueOf(one + 1).contentEquals(count.getText()));
        assertEquals(String.valueOf(one + 1), count.getText().toString());
        viewer(721L, false, roomId);
        await(() -> String.valueOf(one).contentEquals(count.getText()));
        assertEquals(String.valueOf(one), count.getText().toString());
        assertTrue(count.isShown());
    }
}
