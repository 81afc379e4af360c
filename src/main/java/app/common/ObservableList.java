package app.common;

import java.util.LinkedList;

/**
 * A list kept in arrival order: new items go to the end, the oldest is dropped from the front
 * (chat rows, recently seen message keys).
 */
public class ObservableList<T> extends LinkedList<T> {

    /**
     * Drops the item that was added first; null when the list is empty.
     */
    public T removeOldest() {
        return pollFirst();
    }
}
