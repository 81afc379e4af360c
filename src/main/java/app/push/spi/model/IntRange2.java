package app.push.spi.model;

/**
 * A pair of ints pushed together; for likes, min carries the like type and max its count.
 */
public class IntRange2 {
    public int min;
    public int max;

    @Override
    public String toString() {
        return "IntRange2{min=" + min + ", max=" + max + "}";
    }
}
