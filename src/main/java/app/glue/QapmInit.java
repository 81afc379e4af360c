/*
 * Starts QAPM performance monitoring in the server test environment once both storage permissions
 * are held. requestStoragePermissions checks them and calls initQapm, which sets the SDK
 * properties and begins the all-scene monitoring.
 */
package app.glue;

import android.app.Activity;
import android.content.Context;

import com.tencent.qapmsdk.QAPM;

import app.core.AppContext;
import com.tencent.videolite.android.module.network.ServerEnvMgr;
import app.permission.PermissionManager;
import net.telmeza.DeviceInfo2;
import net.telmeza.ServiceRegistry;

public class QapmInit {
    public static void requestStoragePermissions(Activity context) {
        // Outside the test environment this does nothing (the server switch knows release and test only).
        if (!ServerEnvMgr.INSTANCE.isTestEnv()) {
            return;
        }

        PermissionManager permissionManager = PermissionManager.getInstance();
        // The permissions are only checked here, not requested; if either one is missing,
        // initialization is skipped for this call.
        boolean canReadStorage = permissionManager.hasPermission(context, "android.permission.READ_EXTERNAL_STORAGE");
        boolean canWriteStorage = permissionManager.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");

        if (canReadStorage && canWriteStorage) {
            // The application context is passed to QAPM, not the activity.
            initQapm(AppContext.getContext());
        }
    }

    public static void initQapm(Context context) {
        String appId = "YOUR_QAPM_APP_ID";
        String appKey = null;
        String appVersion = "3.1.00.20093";
        String userId = getQapmUserId();
        int channelId = 3;

        // All properties are set before beginScene, so the SDK has its context and ids when the
        // scene starts.
        QAPM.setProperty(201, context);
        QAPM.setProperty(101, appId);
        QAPM.setProperty(103, appVersion);
        QAPM.setProperty(104, String.valueOf(appKey));
        QAPM.setProperty(102, userId);
        QAPM.setProperty(105, channelId);

        QAPM.beginScene("SCENE_ALL", 200);
    }

    public static String getQapmUserId() {
        DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
        // An empty string is used when no DeviceInfo2 is registered.
        return deviceInfo == null ? "" : deviceInfo.getAlveRex();
    }
}
