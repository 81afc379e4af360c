/*
 * Builds a PermissionRequest with request code 7, the asked permissions and a callback that stores
 * what each of its two methods receives. It then feeds onRequestPermissionsResult one result per
 * permission. The stored fields stay null unless their method is called, so each test also proves
 * the other method was skipped.
 */
package soltavex.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.pm.PackageManager;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** Runtime permission answer of a web page's request: all granted vs. some denied. */
public class PermissionRequestTest {

    private String[] granted;
    private List<String> denied;

    private PermissionRequest request(String... permissions) {
        return new PermissionRequest().setRequestCode(7).setPermissions(permissions).setCallback(new PermissionCallback() {
            @Override
            public void onPermissionsDenied(List<String> deniedPermissions, int requestCode) {
                denied = deniedPermissions;
            }

            @Override
            public void onPermissionsGranted(String[] permissions, int requestCode) {
                granted = permissions;
            }
        });
    }

    @Test
    public void allGrantedReportsTheRequestedPermissions() {
        String[] asked = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
        // Both permissions granted: onPermissionsGranted receives an array equal to the one asked
        // for.
        request(asked).onRequestPermissionsResult(asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertArrayEquals(asked, granted);
        assertNull(denied);
    }

    @Test
    public void anyDenialReportsOnlyTheDeniedOnes() {
        String[] asked = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
        // Camera granted and audio denied: the denied list holds only the audio permission, and
        // the granted callback never fires.
        request(asked).onRequestPermissionsResult(asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(Arrays.asList("android.permission.RECORD_AUDIO"), denied);
        assertNull(granted);
    }
}
