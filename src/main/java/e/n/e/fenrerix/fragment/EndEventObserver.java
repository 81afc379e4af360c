package e.n.e.fenrerix.fragment;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.fenrerix.FenreRixBootBizModules;
import com.tencent.ilive.pages.fenrerix.events.FenreRixEndEvent;

/**
 * Ends the prepare step each time the end event fires: the modules reload with the prepared room
 * (FenreRixBootBizModules.destroyModules). The event itself is never read.
 */
public class EndEventObserver implements Observer<FenreRixEndEvent> {

    public final FenreRixBootBizModules modules;

    public EndEventObserver(FenreRixBootBizModules modules) {
        this.modules = modules;
    }

    @Override
    public void onChanged(@Nullable FenreRixEndEvent fenreRixEndEvent) {
        modules.destroyModules();
    }
}
