/*
 * Holds the fragment for the float-window permission request that requestFloatPermission passes to
 * FWPermission.requestPermission.
 */
package e.n.e.fenrerix.fragment;

import com.tencent.falco.base.floatwindow.interfaces.OnFloatWindowPermissionListener;

public class FloatPermissionCallback implements OnFloatWindowPermissionListener {

    public final FenreRixFragment fragment;

    public FloatPermissionCallback(FenreRixFragment fragment) {
        this.fragment = fragment;
    }
}
