/*
 * Holds one announced room from the prepare reply, listed in LiveRoomInfo.coverItems, with logos
 * in three aspect ratios, each paired with its own time field.
 */
package app.live.biz.startliveapi.model;

import java.util.List;

/**
 * A room notice (announced live) offered on the prepare page.
 */
public class CoverItem {
    public long anchorUid;
    public String programId;
    public String roomTitle;
    public String roomPrompt;
    public String roomLogo11;
    public long roomLogo11Time;
    public String roomLogo34;
    public long roomLogo34Time;
    public String roomLogo169;
    public long roomLogo169Time;
    public long roomPlayStartTime;
    public long roomPlayEndTime;
    public long enableRoomPlayBeginTime;
    public long enableRoomPlayEndTime;
    public int status;
    public String ext;
    public List<LiveRoomTag> roomTags;

    @Override
    public String toString() {
        // Logs only the key fields; roomTags prints through the list's own toString, so each tag
        // shows as LiveRoomTag{...}, and a null list prints as null.
        return "CoverItem{programId=" + programId + ", roomTitle=" + roomTitle + ", status=" + status
                + ", roomPlayStartTime=" + roomPlayStartTime + ", roomTags=" + roomTags + "}";
    }
}
