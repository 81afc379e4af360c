/*
 * Plain mutable holder for one lyric: an id, title, album, artist and its lines as OverStatItem
 * entries; every field is public and may be null.
 */
package app.lyric.model;

import java.util.ArrayList;

public class LyricInfo {

    public String lyricId;
    public ArrayList<OverStatItem> lines;
    public String title, album, artist;

}
