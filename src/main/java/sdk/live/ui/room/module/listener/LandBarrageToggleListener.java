package sdk.live.ui.room.module.listener;

import app.live.room.barrage.BarrageSource;
import com.tencent.ilive.commonpages.room.basemodule.LandBarrageModuleBase;

public class LandBarrageToggleListener
        implements BarrageSource
{
    public final LandBarrageModuleBase base;

    public LandBarrageToggleListener(LandBarrageModuleBase base)
    {
        this.base = base;
    }

    /**
     * Flips the barrage flag, refreshes the view, then sets full-screen gift mode from the flipped
     * flag, so both follow the new value.
     */
    @Override
    public void onToggle()
    {
        LandBarrageModuleBase landBarrageModuleBase = this.base;
        LandBarrageModuleBase.setBarrageEnabled(landBarrageModuleBase, !LandBarrageModuleBase.isBarrageEnabled(landBarrageModuleBase));
        LandBarrageModuleBase.refreshBarrage(this.base);
        LandBarrageModuleBase currentBase = this.base;
        LandBarrageModuleBase.setFullScreenGiftMode(currentBase, LandBarrageModuleBase.isBarrageEnabled(currentBase));
    }
}
