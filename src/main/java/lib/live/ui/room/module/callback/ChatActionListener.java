package lib.live.ui.room.module.callback;

import com.tencent.ilive.commonpages.room.basemodule.BaseChangeVideoRateModule;

import app.seat.api.model.SeatActionListener;
import app.seat.api.model.VideoRateOption;

/**
 * The rate panel's listener until a subclass sets its own: any action closes the panel.
 */
public class ChatActionListener implements SeatActionListener {
    public final BaseChangeVideoRateModule module;

    public ChatActionListener(BaseChangeVideoRateModule module) {
        this.module = module;
    }

    @Override
    public void onAction() {
        module.rateSelector.release();
    }

    @Override
    public void onActionWithLevel(VideoRateOption option, int action) {
        module.rateSelector.release();
    }
}
