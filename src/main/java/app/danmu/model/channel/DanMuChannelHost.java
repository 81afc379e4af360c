/*
 * Declares an empty interface with no methods, which DanMuEngine implements.
 */
package app.danmu.model.channel;

public interface DanMuChannelHost {
}
