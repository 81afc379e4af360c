/*
 * Adapts the seek bar's volume callbacks onto the owning VolumeDialogFragment, which passes the
 * value and action unchanged to whatever listener it holds at that moment.
 */
package accompany.watch;

import com.tencent.ilive.accompanywatchcomponentinterface.VolumeChangeListener;

public class VolumeChangeForwarder implements VolumeChangeListener {
    public final VolumeDialogFragment owner;

    public VolumeChangeForwarder(VolumeDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onVolumeChanged(int value, ChangeAction changeAction) {
        VolumeDialogFragment.forwardVolumeChange(owner, value, changeAction);
    }
}
