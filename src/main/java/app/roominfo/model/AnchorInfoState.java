package app.roominfo.model;

/**
 * The anchor of the entered room and the running broadcast's title, start time and duration.
 */
public class AnchorInfoState {
    public long id;
    public long roomId;
    public long uid;
    public long uin;
    public String businessUid;
    public String nickName;
    public String headUrl;
    public long anchorId;
    public String cpId;
    public String title;
    public long startTime;
    public int duration;
}
