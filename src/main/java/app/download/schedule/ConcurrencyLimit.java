/*
 * Holds a mutable maximum count, set through the constructor.
 */
package app.download.schedule;

public class ConcurrencyLimit {
    public int maxCount;

    public ConcurrencyLimit(int count) {
        this.maxCount = count;
    }

}
