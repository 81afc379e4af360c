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
     * The holder from PendantComponentImpl.a(pendant) can be null, so d() and e() run only when it
     * exists.
     */
    @Override
    public void run() {
        pendant.getLog().i("PendantComponentImpl", "hidePicPendantRunnable");
        pendant.Q();
        if (PendantComponentImpl.a(pendant) != null) {
            PendantComponentImpl.a(pendant).d();
            PendantComponentImpl.a(pendant).e();
        }
    }
}
