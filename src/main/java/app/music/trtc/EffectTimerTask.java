/*
 * Timer task that, on each run, reads the owning controller's state through fetchState and hands
 * it straight back to applyState.
 */
package app.music.trtc;

import java.util.TimerTask;

public class EffectTimerTask extends TimerTask {
    public final EffectController owner;

    public EffectTimerTask(EffectController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        EffectController owner = this.owner;
        EffectController.applyState(owner, EffectController.fetchState(owner));
    }
}
