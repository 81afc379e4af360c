package e.n.f.roomapi;

/**
 * Plain holder; every field stays null until it is assigned.
 */
public class RoomInfo2 {
    public String anchorName;
    public String coverUrl;
    public String notice;
    public String title;
    /**
     * The accompany video's type, id and play url, as picked on the watch-together page.
     */
    public String type;
    public String vid;
    public String url;
}
