/*
 * Filter configuration listener that EffectManager installs on its renderer. Filter set events are
 * ignored. An index change is forwarded to the manager and then announced to every registered
 * callback.
 */
package effect.manager;

import effect.api.EffectProcessor;
import java.util.ArrayList;
import java.util.Iterator;
import app.core.live.beauty.light.filter.config.FilterConfig;

public class EffectListener
implements FilterConfig {
    public final EffectManager manager;

    public EffectListener(EffectManager effectManager) {
        this.manager = effectManager;
    }

    @Override
    public void onFilterSet(String name, String path, int value) {
    }

    @Override
    public void onFilterSetExt(String name, String path, int value, int extra) {
    }

    @Override
    public void onIndexChanged(int index) {
        this.manager.onIndexChanged(index);
        // Iterating over a copy lets callbacks add or remove themselves during onDone without
        // breaking the iteration.
        Iterator iterator = new ArrayList(EffectManager.getCallbacks(this.manager)).iterator();
        while (iterator.hasNext()) {
            ((EffectProcessor.Callback)iterator.next()).onDone();
        }
    }
}
