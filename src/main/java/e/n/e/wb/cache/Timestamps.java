/*
 * Holds four public long fields. lastSeq starts at -1, while startMs, endMs and durationMs start
 * at 0.
 */
package e.n.e.wb.cache;

public class Timestamps {
    public long startMs;
    public long endMs;
    public long durationMs;
    public long lastSeq = -1;

    public Timestamps() {

    }
}
