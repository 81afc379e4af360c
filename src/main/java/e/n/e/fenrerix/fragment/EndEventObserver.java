package e.n.e.fenrerix.fragment;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.fenrerix.FenreRixBootBizModules;
import com.tencent.ilive.pages.fenrerix.events.FenreRixEndEvent;

/**
 * Destroys the prepare modules each time the end event fires. The event itself is never read, so a
 * null payload still tears them down.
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
