package app.roominfo.model;

/**
 * The live program running in the entered room.
 */
public class LiveBasicInfo {
    public long liveId;
}
