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
        if (option == this.module.currentRate) {
            return;
        }

        // Without the room control service the choice is only logged, but the panel still closes.
        // Otherwise: report, request the switch, then mark switching.
        if (this.module.roomCtrlService != null) {
            this.module.reportNormalNetwork();
            this.module.reportSwitchResult(option);
            this.module.switchToItem(option);
            this.module.getLog().i("AnchorChangeVideoRateModule", "setGear " + option.level);
            this.module.isSwitching = true;
        } else {
            this.module.getLog().i("AnchorChangeVideoRateModule", "recordInterface = null setGear " + option.level);
        }

        this.module.rateSelector.release();
    }

    /**
     * Closes the panel, then reports the click without a choice.
     */
    @Override
    public void onAction() {
        this.module.rateSelector.release();
        this.module.reportClarityClick();
    }
}
