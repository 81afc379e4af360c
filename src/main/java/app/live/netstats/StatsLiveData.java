/*
 * Abstract room-aware live case whose subclasses deliver StatsSnapshot updates to an observer tied
 * to a lifecycle owner.
 */
package app.live.netstats;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.core.ServiceContainer;
import live.module.base.RoomAwareLiveCase;

public abstract class StatsLiveData extends RoomAwareLiveCase {
    public StatsLiveData(ServiceContainer container) {
        super(container);
    }

    public abstract void observeStats(LifecycleOwner owner, Observer<StatsSnapshot> observer);
}
