package app.resource4;

import com.tencent.ilive.pendantcomponent.PendantComponentImpl;

/**
 * 隐藏图片挂件
 */
public class HidePicPendantRunnable implements Runnable {

    public final PendantComponentImpl pendant;

    public HidePicPendantRunnable(PendantComponentImpl pendantComponent) {
        this.pendant = pendantComponent;
    }

    /**
     * Runs at the picture pendant's end time: its view controller hides the picture pendant
     * (RoomImageActController.hide). The controller can be null, so the hide runs only when it
     * exists.
     */
    @Override
    public void run() {
        pendant.getLog().i("PendantComponentImpl", "hidePicPendantRunnable");
        if (pendant.viewController != null) {
            pendant.viewController.hidePicPendant();
        }
    }
}
