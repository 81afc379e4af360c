/*
 * Interface for an object that can be turned on or off and reports its current integer index.
 */
package app.lyric.scroll;

public interface ScrollIndexer {

    void setEnabled(boolean enabled);

    int getCurrentIndex();
}
