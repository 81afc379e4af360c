/*
 * Declares the live-over component contract on UIOuter, with nested action and close callbacks and
 * a close-position enum.
 */
package com.tencent.ilive.liveovercomponent_interface;

import com.tencent.ilive.uicomponent.UIOuter;

public interface LiveOverComponent extends UIOuter {

    interface ActionCallback {
        void onAction();
    }

    enum CloseLocation {
        LEFT_TOP, BOTTOM
    }

    interface CloseListener {
        void onClose();
    }
}
