/*
 * Receives the system's permission results from the proxy activity for the pending
 * PermissionRequest.
 */
package soltavex.permission;

public interface PermissionResultListener {
    void onRequestPermissionsResult(String[] permissions, int[] grantResults);
}
