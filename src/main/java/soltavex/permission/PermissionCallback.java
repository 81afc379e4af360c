/*
 * Receives the outcome of a PermissionRequest, with the request code passed back unchanged.
 */
package soltavex.permission;

import java.util.List;

public interface PermissionCallback {

    /**
     * Lists only the permissions refused in the system result.
     */
    void onPermissionsDenied(List<String> deniedPermissions, int requestCode);

    /**
     * 没有被拒绝的权限时回调，permissions 为全部请求的权限
     */
    void onPermissionsGranted(String[] permissions, int requestCode);
}
