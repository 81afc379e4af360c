/*
 * Type, text and link of one room tag, listed on CoverItem.roomTags; toString prints all three.
 */
package app.live.biz.startliveapi.model;

public class LiveRoomTag {
    public int uint32Type;
    public String stringText;
    public String stringUrl;

    @Override
    public String toString() {
        return "LiveRoomTag{type=" + uint32Type + ", text=" + stringText + ", url=" + stringUrl + "}";
    }
}
