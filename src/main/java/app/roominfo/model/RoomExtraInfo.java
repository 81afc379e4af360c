package app.roominfo.model;

/**
 * The extra data that came with the check of an entry, with its type (0 = none).
 */
public class RoomExtraInfo {
    public byte[] extraData;
    public int extraType;
}
