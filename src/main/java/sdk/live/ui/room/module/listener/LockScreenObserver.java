/*
 * Hides the landscape barrage's danmu while the screen is locked and shows it again on unlock.
 */
package sdk.live.ui.room.module.listener;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.commonpages.room.basemodule.LandBarrageModuleBase;
import com.tencent.ilive.pages.room.events.LockScreenEvent;

public class LockScreenObserver implements Observer<LockScreenEvent> {
    public final LandBarrageModuleBase base;

    public LockScreenObserver(LandBarrageModuleBase base) { this.base = base; }

    @Override
    public void onChanged(@Nullable LockScreenEvent lockScreenEvent) {
        if (lockScreenEvent != null) {
            // Visibility is the inverse of locked: true hides the danmu and false shows it, while
            // a null event leaves visibility unchanged.
            boolean newVis = !lockScreenEvent.locked;
            base.barrageView.setDanMuVisible(newVis);
        }
    }
}
