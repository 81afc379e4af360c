/*
 * Plain data delivered to RoomListener.onRoomInfo; every field is public and unchecked.
 */
package live.db.room;

public class RoomInfo2 {

    public int index;

    public int[] ids;

    public int count;

    public byte[][] frames;

    public int level;

    public int flags;

    public int mode;

    public long startTime;

    public long endTime;
}
