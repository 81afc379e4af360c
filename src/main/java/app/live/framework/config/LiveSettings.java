package app.live.framework.config;

/**
 * Settings of the live framework that the host app gives as a service.
 */
public interface LiveSettings {

    /**
     * Whether the live keeps running in the background; then the chat room never turns the audio
     * capture back on when the user leaves a seat.
     */
    boolean isKeepLiveAlive();
}
