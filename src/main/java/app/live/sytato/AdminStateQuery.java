package app.live.sytato;

import com.tencent.kaibo.openlive.livecomponent.LiveMiniCardComponentImpl;

/**
 * Runs the card's admin query on the main thread, after the card that its answer updates is built.
 */
public class AdminStateQuery implements Runnable {
    public final LiveMiniCardComponentImpl component;

    public AdminStateQuery(LiveMiniCardComponentImpl component) {
        this.component = component;
    }

    @Override
    public void run() {
        component.queryAdminState();
    }
}
