package app.live.framework.event.bus;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.tencent.ilive.base.event.ModuleEvent;
import com.tencent.ilive.base.event.ModuleEventInterface;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One module event bus per page (activity or fragment): observers register on the page they live
 * in, events posted to a page reach only that page's observers. A page's bus is dropped when the
 * page is destroyed.
 */
public class EventBusHelper {
    public static final EventBusHelper instance = new EventBusHelper();

    public final Map<LifecycleOwner, ModuleEvent> ownerMap = new ConcurrentHashMap<>();

    public static EventBusHelper getInstance() {
        return instance;
    }

    /**
     * The pages that have a bus now.
     */
    public Map<LifecycleOwner, ModuleEvent> getOwnerMap() {
        return ownerMap;
    }

    public <T extends ModuleEventInterface> void observe(LifecycleOwner owner, Observer<? super T> observer, Class<T> eventClass) {
        if (owner == null || observer == null) {
            return;
        }
        busOf(owner).observe(eventClass, observer);
    }

    public <T extends ModuleEventInterface> void removeObserver(LifecycleOwner owner, Observer<? super T> observer, Class<T> eventClass) {
        if (owner == null) {
            return;
        }
        ModuleEvent bus = ownerMap.get(owner);
        if (bus != null) {
            bus.removeObserver(eventClass, observer);
        }
    }

    /**
     * A page without observers drops the event.
     */
    public void post(LifecycleOwner owner, ModuleEventInterface event) {
        if (owner == null) {
            return;
        }
        ModuleEvent bus = ownerMap.get(owner);
        if (bus != null) {
            bus.post(event);
        }
    }

    public final synchronized ModuleEvent busOf(final LifecycleOwner owner) {
        ModuleEvent bus = ownerMap.get(owner);
        if (bus == null) {
            bus = new ModuleEvent();
            ownerMap.put(owner, bus);
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        ModuleEvent removed = ownerMap.remove(source);
                        if (removed != null) {
                            removed.clear();
                        }
                    }
                }
            });
        }
        return bus;
    }
}
