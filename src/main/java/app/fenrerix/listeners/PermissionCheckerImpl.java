/*
 * Checks permissions for the cover module: isEnabled tests camera access, and isShowing tests
 * external-storage read access. When a check fails, it posts a PermissionRequestEvent naming the
 * missing permission on the module's event bus and returns false. The caller thus learns of the
 * denial while the request goes out.
 */
package app.fenrerix.listeners;

import android.Manifest;
import android.content.Context;

import com.tencent.ilive.pages.fenrerix.bizmodule.CoverModule;
import com.tencent.ilive.pages.fenrerix.events.PermissionRequestEvent;

import app.permission2.PermissionChecker;

public class PermissionCheckerImpl implements e.n.e.cover.PermissionChecker {
    public final CoverModule coverModule;
    public final Context context;

    public PermissionCheckerImpl(CoverModule coverModule, Context context) {

        this.coverModule = coverModule;
        this.context = context;
    }

    @Override
    public boolean isEnabled() {
        if (PermissionChecker.checkPermission(context, Manifest.permission.CAMERA)) {
            return true;
        } else {
            // Each false result posts a fresh request, so repeated calls while access is denied
            // post repeated events.
            coverModule.getEventBus().post(new PermissionRequestEvent(Manifest.permission.CAMERA));
            return false;
        }
    }

    @Override
    public boolean isShowing() {
        if (PermissionChecker.checkPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            return true;
        } else {
            coverModule.getEventBus().post(new PermissionRequestEvent(Manifest.permission.READ_EXTERNAL_STORAGE));
            return false;
        }
    }
}
