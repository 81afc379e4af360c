/*
 * Dismisses the module's open mini card whenever a close event arrives, without reading the event.
 */
package sdk.live.ui.room.module.listener;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.commonpages.room.basemodule.BaseMiniCardModule;
import com.tencent.ilive.pages.room.events.CloseMiniCardEvent;

public class CloseMiniCardObserver implements Observer<CloseMiniCardEvent>
{
    public final BaseMiniCardModule module;

    public CloseMiniCardObserver(BaseMiniCardModule module)
    {    this.module = module;

    }

    @Override
    public void onChanged(@Nullable CloseMiniCardEvent event)
    {
        // When the module has no mini card component, the event is ignored.
        if (BaseMiniCardModule.getMiniCardComponent(this.module) != null)
            BaseMiniCardModule.getMiniCardComponent(this.module).dismissMiniCard();
    }
}
