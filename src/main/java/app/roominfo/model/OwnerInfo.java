package app.roominfo.model;

/**
 * The user who holds the room page.
 */
public class OwnerInfo {
    public long id;
    public long uid;
}
