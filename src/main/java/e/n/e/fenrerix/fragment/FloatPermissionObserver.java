/*
 * Reacts to each FloatPermissionEvent on the module event bus by showing the fragment's
 * float-window dialog, but only while the float-window permission is missing.
 */
package e.n.e.fenrerix.fragment;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.falco.base.floatwindow.permission.FWPermission;
import com.tencent.ilive.pages.fenrerix.events.FloatPermissionEvent;

public class FloatPermissionObserver implements Observer<FloatPermissionEvent> {

    public final FenreRixFragment fragment;

    public FloatPermissionObserver(FenreRixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable FloatPermissionEvent floatPermissionEvent) {
        // When the permission is already held, the event has no effect.
        if(!FWPermission.hasPermission(fragment.getContext())) {
            FenreRixFragment.showFloatPermissionDialog(fragment);
        }
    }
}
