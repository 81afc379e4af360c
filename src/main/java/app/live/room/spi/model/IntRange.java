/*
 * Public mutable pair of int bounds, min and max.
 */
package app.live.room.spi.model;

public class IntRange {
    public int min;
    public int max;
}
