/*
 * Runnable that passes the activity given at construction to
 * PermissionRequestActivity.processNextPermission when run, so that step can be posted and run
 * later.
 */
package app.permission;

import com.tencent.videolite.android.business.framework.permission.PermissionRequestActivity;

public class PermissionRequestRunnable implements Runnable {

    public final PermissionRequestActivity activity;

    public PermissionRequestRunnable(PermissionRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PermissionRequestActivity.processNextPermission(activity);
    }
}
