/*
 * Runnable that resets the host's state machine to IDLE and, only when that change is reported as
 * made, disables the feature and shows the wait-for-PK timeout toast.
 */
package live.zalrizo;

import com.tencent.kaibo.openlive.bean.SytaToAnchorState;

import app.live.room.LiveUiHelper;
import app.res4.StringResources;

public class PkTimeoutTask implements Runnable {

    public final SytaToManagerImpl host;

    public PkTimeoutTask(SytaToManagerImpl host) {
        this.host = host;
    }

    @Override
    public void run() {
        // A host with no state machine makes the run a no-op.
        if (host.stateMachine == null) {
            return;
        }

        // Falls back to idle once waiting for the PK has timed out
        if (host.stateMachine.changeState(SytaToAnchorState.IDLE, () -> true)) {
            LiveUiHelper.setFeatureEnabled(false);
            LiveUiHelper.showToastRes(StringResources.link_mic_wait_for_pk_timeout);
        }
    }
}
