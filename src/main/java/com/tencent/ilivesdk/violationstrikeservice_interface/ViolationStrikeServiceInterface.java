package com.tencent.ilivesdk.violationstrikeservice_interface;

import app.live.api.LiveComponent;

/**
 * The room's violation strike service: tells its listeners of each supervision strike on the
 * live (its type and the notice text to show).
 */
public interface ViolationStrikeServiceInterface extends LiveComponent {

    void addListener(ViolationStrikeListener listener);

    void removeListener(ViolationStrikeListener listener);

    enum StrikeType {
    }

    interface ViolationStrikeListener {
        void onViolationStrike(StrikeType type, String msg);
    }
}
