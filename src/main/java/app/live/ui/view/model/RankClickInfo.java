package app.live.ui.view.model;

/**
 * All fields are public and there is no constructor: favorite defaults to false and every String
 * to null.
 */
public class RankClickInfo {
    public boolean favorite;
    public String name;
    public String artist;
    public String album;
    public String coverUrl;
    public String lyricUrl;
}
