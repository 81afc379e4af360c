package app.live.sdk.player;

/**
 * What a player is set up with before it prepares: the stream url, its render mode and the height
 * of the status bar that the display rect leaves out.
 */
public class PlayerParams {

    public String url;

    public int renderMode;

    public int barSize;
}
