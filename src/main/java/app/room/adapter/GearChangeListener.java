package app.room.adapter;

import androidx.annotation.Nullable;

import com.tencent.ilive.pages.room.bizmodule.AnchorChangeVideoRateModule;

import app.seat.api.model.SeatActionListener;
import app.seat.api.model.VideoRateOption;

/**
 * Applies a video rate chosen from the seat action menu.
 */
public class GearChangeListener implements SeatActionListener {
    public final AnchorChangeVideoRateModule module;

    public GearChangeListener(AnchorChangeVideoRateModule m) {
        this.module = m;
    }

    @Override
    public void onActionWithLevel(@Nullable VideoRateOption option, int level) {
        // Re-picking the selected instance returns before any notify. The comparison is by
        // reference, so a distinct option with an equal level still passes.
        if (option == AnchorChangeVideoRateModule.getSelectedRate(this.module)) {
            return;
        }

        // Without a record interface the choice is only logged, but helpers are still notified.
        // Otherwise: stop recording, store, apply, then mark switching.
        if (AnchorChangeVideoRateModule.getRecordInterface(this.module) != null) {
            AnchorChangeVideoRateModule.stopRecord(this.module);
            AnchorChangeVideoRateModule.setSelectedRate(this.module, option);
            AnchorChangeVideoRateModule.applyRate(this.module, option);
            this.module.getLog().i("AnchorChangeVideoRateModule", "setGear " + option.level);
            AnchorChangeVideoRateModule.setSwitching(this.module, true);
        } else {
            this.module.getLog().i("AnchorChangeVideoRateModule", "recordInterface = null setGear " + option.level);
        }

        AnchorChangeVideoRateModule.getRateHelper(this.module).notifyChanged();
    }

    /**
     * Notifies the alternate helper before resetting the rate state.
     */
    @Override
    public void onAction() {
        AnchorChangeVideoRateModule.getRateHelperAlt(this.module).notifyChanged();
        AnchorChangeVideoRateModule.resetRateState(this.module);
    }
}
