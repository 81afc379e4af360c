package app.live.biz.startliveapi.model;

import java.util.List;

/**
 * What the anchor set on the prepare page, sent with the set-room request.
 */
public class StartLiveInfo {
    public long roomid;
    public String programId;
    public String source;
    public String machine;
    public String roomName;
    public String roomCover;
    public String roomPrompt;
    public String roomWelcome;
    public String roomDesc;
    public boolean disabled;
    /**
     * The cover and cover-title attributes below are sent only when this is set.
     */
    public boolean hasExtra;
    public String coverUrl;
    public int coverType;
    public String coverTitle;
    public int coverTitleType;
    public String coverExt;
    public int coverExtType;
    public List<LiveRichTitleElement> richTitleElements;

    @Override
    public String toString() {
        return "StartLiveInfo{roomid=" + roomid + ", programId=" + programId + ", source=" + source
                + ", roomName=" + roomName + ", disabled=" + disabled + ", hasExtra=" + hasExtra
                + ", coverType=" + coverType + ", coverTitleType=" + coverTitleType
                + ", richTitleElements=" + richTitleElements + "}";
    }
}
