/*
 * Implements VolumeDialogFragment's dismiss callback by nulling the component's volumeDialog
 * field, so the component stops referencing a dismissed dialog.
 */
package accompany.watch;

import com.tencent.ilive.accompanywatchcomponent.AccompanyWatchComponentImpl;

public class AccompanyDismissListener implements VolumeDialogFragment.DismissListener {
    public final AccompanyWatchComponentImpl component;

    public AccompanyDismissListener(AccompanyWatchComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onDismiss() {
        component.volumeDialog = null;
    }
}
