package app.liveover;

/**
 * What the live-over (harvest) request asks for: the room, whether the asker is its anchor, and
 * optionally where they are and the program; empty coordinates or program are not sent.
 */
public class LiveOverRequest {
    public long roomId;
    public boolean isAnchor;
    public String latitude;
    public String longitude;
    public String programId;
}
