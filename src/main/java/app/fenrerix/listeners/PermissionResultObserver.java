/*
 * Resumes a start-live request after a permission is granted. It acts only on a granted event that
 * this module asked for, and only while the start button exists. A camera grant goes on only if
 * checkRecordAudioPermission returns true; an audio grant goes on directly.
 */
package app.fenrerix.listeners;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.fenrerix.bizmodule.StartLiveModule;
import com.tencent.ilive.pages.fenrerix.events.PermissionResultEvent;

import app.live.api.log.Logger2;

public class PermissionResultObserver implements Observer<PermissionResultEvent> {
    public final StartLiveModule module;

    public PermissionResultObserver(StartLiveModule host) {
        this.module = host;
    }

    @Override
    public void onChanged(@Nullable PermissionResultEvent permissionResultEvent) {
        if (permissionResultEvent != null && permissionResultEvent.granted &&
                this.module.permissionRequested &&
                this.module.startLiveButton != null) {
            Logger2.logInfo("PrepareLiveModule",
                    "request permission permission = " + permissionResultEvent.permission);
            // The flag is cleared before the branches below. So a grant is handled once, and a
            // grant for any other permission uses up the request without starting.
            this.module.permissionRequested = false;

            if (TextUtils.equals(permissionResultEvent.permission, "android.permission.CAMERA")) {
                if (this.module.checkRecordAudioPermission()) {
                    this.module.startLiveButton.requestStart();
                }
            } else if (TextUtils.equals(permissionResultEvent.permission, "android.permission.RECORD_AUDIO")) {
                    this.module.startLiveButton.requestStart();
            }
        }
    }
}
