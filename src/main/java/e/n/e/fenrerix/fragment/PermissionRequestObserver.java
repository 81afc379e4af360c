/*
 * Turns each PermissionRequestEvent from the module event bus into a permission request on the
 * fragment, using the event's permission name.
 */
package e.n.e.fenrerix.fragment;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.fenrerix.events.PermissionRequestEvent;

public class PermissionRequestObserver implements Observer<PermissionRequestEvent> {

    public final FenreRixFragment fragment;

    public PermissionRequestObserver(FenreRixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable PermissionRequestEvent event) {
        // Dropping null events and names here keeps getDialogForPermission's string switch from
        // receiving null.
        if (event == null || event.getPermission() == null) {
            return;
        }
        FenreRixFragment.requestPermissionFor(fragment, event.getPermission());
    }
}
