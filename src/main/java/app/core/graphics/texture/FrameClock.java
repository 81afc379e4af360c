package app.core.graphics.texture;

/**
 * The time of a frame as value / timescale seconds (a timescale of 1_000_000 counts microseconds).
 */
public class FrameClock {
    public final long value;
    public final long timescale;

    public FrameClock(long value, long timescale) {
        this.value = value;
        this.timescale = timescale;
    }
}
