/*
 * Supplies the timestamp that processFrame uses instead of the surface texture's for type-2
 * frames.
 */
package app.video.preprocess;

public interface TimestampProvider {
    long getTimestamp();
}
