package sdk.live.ui.room.module.listener;

import sdk.live.component.barrage.BarrageSource;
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
     * Flips the barrage flag, refreshes the view, then reports the switch click with the flipped
     * flag, so both follow the new value.
     */
    @Override
    public void onBarrageClick()
    {
        LandBarrageModuleBase landBarrageModuleBase = this.base;
        LandBarrageModuleBase.setBarrageEnabled(landBarrageModuleBase, !LandBarrageModuleBase.isBarrageEnabled(landBarrageModuleBase));
        LandBarrageModuleBase.callUpdateBarrageState(this.base);
        LandBarrageModuleBase currentBase = this.base;
        LandBarrageModuleBase.callReportFullScreenClick(currentBase, LandBarrageModuleBase.isBarrageEnabled(currentBase));
    }
}
