/*
 * Hands one GiftMessage to the component's BarrageController through showGiftBarrage when run. The
 * controller is fetched at run time, so a null controller makes the run a no-op.
 */
package app.barrage2;

import sdk.live.component.barrage.GiftMessage;
import com.tencent.ilive.barragecomponent.BarrageComponentImpl;

public class GiftBarrageTask implements Runnable {
    public final BarrageComponentImpl component;
    public final GiftMessage giftMessage;

    public GiftBarrageTask(BarrageComponentImpl component, GiftMessage giftMessage) {
        this.component = component;
        this.giftMessage = giftMessage;
    }

    @Override
    public void run() {
        if (BarrageComponentImpl.getBarrageController(component) != null) {
            BarrageComponentImpl.getBarrageController(component).showGiftBarrage(giftMessage);
        }
    }
}
