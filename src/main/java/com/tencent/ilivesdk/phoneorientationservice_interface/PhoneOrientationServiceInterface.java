package com.tencent.ilivesdk.phoneorientationservice_interface;

import app.live.api.LiveComponent;

/**
 * The physical posture of the phone (from its sensors), used by the room to warn the anchor when
 * the phone is held the other way than the live's orientation.
 */
public interface PhoneOrientationServiceInterface extends LiveComponent {

    enum Orientation {
        NO_DIRECTION,
        PORTRAIT,
        LANDSCAPE
    }

    /**
     * The posture seen last; NO_DIRECTION when the phone lies flat or is tilted.
     */
    Orientation getOrientation();

    void startListening();

    void stopListening();
}
