package e.n.f.roomapi;

/**
 * A watch-together play request for the room: who and where (anchor, room), what (url or vid,
 * volume, play mode), the fitted video size and the output size, where the video sits on the
 * anchor's picture (view rect), the crop of the source as fractions (cropLeft/Top/Width/Height,
 * 0..1) and the pad color.
 */
public class AdminQuery {
    public long anchorUid;
    public long roomId;
    public String anchorAccountId;
    public String url;
    public String vid;
    public int volume;
    public long playMode;
    public int videoWidth;
    public int videoHeight;
    public int targetWidth;
    public int targetHeight;
    public int viewLeft;
    public int viewTop;
    public int viewWidth;
    public int viewHeight;
    public double cropLeft;
    public double cropTop;
    public double cropWidth;
    public double cropHeight;
    public String padColor;
}
