package e.n.f.roomapi;

/**
 * Room identity passed to endTask; ids default to zero.
 */
public class RoomTarget {
    public long roomId;
    public String taskId;
    public long masterUid;
}
