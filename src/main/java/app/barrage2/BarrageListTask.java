/*
 * Hands one DanmuMessage to the component's BarrageController through addDanmaku when run. The
 * controller is looked up at run time, so if it is null then, the message is dropped without
 * error.
 */
package app.barrage2;

import sdk.live.component.barrage.DanmuMessage;
import com.tencent.ilive.barragecomponent.BarrageComponentImpl;

public class BarrageListTask implements Runnable {
    public final BarrageComponentImpl component;
    public final DanmuMessage danmuMessage;

    public BarrageListTask(BarrageComponentImpl component, DanmuMessage danmuMessage) {
        this.component = component;
        this.danmuMessage = danmuMessage;
    }

    @Override
    public void run() {
        if (BarrageComponentImpl.getBarrageController(component) != null) {
            BarrageComponentImpl.getBarrageController(component).addDanmaku(danmuMessage);
        }
    }
}
