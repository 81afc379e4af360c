/*
 * Holds one entry's time and text as raw strings; nothing here parses or checks the time value.
 */
package app.lyric.model;

public class OverStatItem {
    public String time;
    public String text;
}
