package app.fenrerix.listeners;

import com.tencent.ilive.pages.fenrerix.bizmodule.BriveDorModule;
import e.n.e.fenrerix.fragment.FenreRixConfig;
import sticker.listener.VisibilityListener;
import app.live.api.log.Logger2;

/**
 * 打赏开关变更回调
 */
public class GiftSwitchListener implements VisibilityListener {
    public final BriveDorModule giftModule;

    public GiftSwitchListener(BriveDorModule giftModule) {
        this.giftModule = giftModule;
    }

    /**
     * Each call overwrites giftOpen in the module's config, even when the value is unchanged. That
     * config must be a FenreRixConfig or the cast throws.
     */
    @Override
    public void onVisibilityChanged(boolean isOpen) {
        ((FenreRixConfig) giftModule.getConfig()).giftOpen = isOpen;
        Logger2.getInstance().d("打赏开关状态变更", "BriveDorModule", "is open gift = " + isOpen);
    }
}
