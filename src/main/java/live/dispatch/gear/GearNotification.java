/*
 * Plain data holder for one gear-change message: the raw level, anchor id and room id.
 */
package live.dispatch.gear;

public class GearNotification {
    public int rawLevel;
    public long anchorId;
    public long roomId;
}
