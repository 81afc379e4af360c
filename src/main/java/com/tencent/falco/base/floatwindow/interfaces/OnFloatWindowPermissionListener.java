package com.tencent.falco.base.floatwindow.interfaces;

/**
 * Told whether the overlay permission is granted once the user comes back from its settings page.
 */
public interface OnFloatWindowPermissionListener {
    default void permissionResult(boolean isOpen) {
    }
}
