package app.live.biz.startliveapi.model;

/**
 * One element of the room's rich title (a label).
 */
public class LiveRichTitleElement {
    public int uint32Type;
    public String stringText;
    public String stringUrl;

    @Override
    public String toString() {
        return "LiveRichTitleElement{type=" + uint32Type + ", text=" + stringText + ", url=" + stringUrl + "}";
    }
}
