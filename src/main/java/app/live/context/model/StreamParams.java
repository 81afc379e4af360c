/*
 * Mutable holder of stream and room settings; StartLiveRequest reads roomId, usersig, programId,
 * avType, width, height and upstreamType from it.
 */
package app.live.context.model;

public class StreamParams {

    public int status = 0;

    public long roomId;
    public byte[] usersig;
    public long anchorUid;
    public String programId;

    public String sessionName = "";
    public int avType = 0;
    public boolean paused = false;

    public long uid;
    public int level;
    public String tag;

    public boolean enabled;
    public boolean recording = false;

    /**
     * StartLiveRequest sends width and height as given when landscape, and swaps them otherwise.
     */
    public int width;
    public int height;
    public int upstreamType;

    public byte[] extraData;

    public int layout;
}
