/*
 * Registry of listeners per key; its createHolder supplies a fresh KVBinding.ValueHolder for each
 * key.
 */
package app.kv.registry;

import app.common.observer.ObserverRegistry;

public final class KVEntryMap extends ObserverRegistry<String, KVBinding.ValueHolder, KVBinding.Listener> {
    @Override
    public KVBinding.ValueHolder createHolder() {
        return new KVBinding.ValueHolder();
    }

}
