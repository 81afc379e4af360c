package app.codecservice;

import app.live.api.LiveComponent;

/**
 * Whether this device may play H.265, as the server answers for its codec capability.
 */
public interface CodecCapabilityService extends LiveComponent {

    /**
     * What the service needs from its host (the channel to the server).
     */
    void setEnv(CodecEnv env);

    boolean isSupport265();

    /**
     * Asks the server once for the device's codec capability.
     */
    void requestCapability();
}
