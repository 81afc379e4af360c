package app.room.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.roominfo.model.AnchorInfoState;
import app.roominfo.model.LiveBasicInfo;
import app.roominfo.model.RoomAudienceInfo;
import app.roominfo.model.RoomComponent;

/**
 * The room page's modules start media and read room ids only once the holder is ready: entered
 * room info with its room, anchor and live program.
 */
public class RoomComponentHolderTest {

    @Test
    public void readyOnlyWithRoomAnchorAndLiveInfo() {
        RoomComponentHolder holder = new RoomComponentHolder();
        RoomAudienceInfo info = new RoomAudienceInfo();
        holder.roomComponents = info;
        info.roomInfo = new RoomComponent();
        info.anchorInfo = new AnchorInfoState();
        assertFalse(holder.isReady());

        info.liveInfo = new LiveBasicInfo();
        assertTrue(holder.isReady());
        assertSame(info.roomInfo, holder.getRoomComponent());
        assertSame(info.anchorInfo, holder.getLiveComponent());

        info.anchorInfo = null;
        assertFalse(holder.isReady());
    }
}
