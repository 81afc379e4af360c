package com.tencent.falco.base.floatwindow.permission;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.tencent.falco.base.floatwindow.interfaces.OnFloatWindowPermissionListener;

/**
 * The overlay (draw over other apps) permission that float windows need.
 */
public final class FWPermission {
    private static final String FRAGMENT_TAG = "FWPermissionFragment";
    private static final int REQUEST_CODE = 0x4657;

    private FWPermission() {
    }

    public static boolean hasPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /**
     * Opens the system page where the user grants the permission and tells the listener the
     * result when the user comes back. With the permission already granted it answers at once.
     */
    public static void requestPermission(Activity activity, OnFloatWindowPermissionListener listener) {
        if (hasPermission(activity)) {
            if (listener != null) {
                listener.permissionResult(true);
            }
            return;
        }
        FragmentManager manager = activity.getFragmentManager();
        PermissionFragment fragment = new PermissionFragment();
        fragment.listener = listener;
        fragment.setRetainInstance(true);
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /**
     * Headless fragment that starts the settings page and receives its result.
     */
    public static class PermissionFragment extends Fragment {
        OnFloatWindowPermissionListener listener;
        private boolean requested;

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            if (requested) {
                return;
            }
            requested = true;
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName()));
            startActivityForResult(intent, REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            Activity activity = getActivity();
            if (listener != null && activity != null) {
                listener.permissionResult(hasPermission(activity));
            }
            if (activity != null) {
                activity.getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
