/*
 * One-shot KV listener: on the first change of the watched channel-id item it reapplies the
 * install channel to StatInitializer and then unregisters itself under the item's key. MtaHelper
 * adds it only while that item still reads -1.
 */
package app.bootstrap;

import app.stats.report.StatInitializer;
import app.kv.item.IntItem;
import app.kv.registry.KVBinding;

/**
 * Stat config task.
 */
public final class StatConfigIntTask extends KVBinding.Listener<Integer> {

    public final IntItem configParam;

    public StatConfigIntTask(Integer origValue, IntItem configParam) {
        super(origValue);
        this.configParam = configParam;
    }

    @Override
    public void onChanged(Integer newValue) {
        StatInitializer.applyInstallChannel();
        KVBinding kvBinding = KVBinding.getInstance();
        String key = configParam.getKey();
        kvBinding.removeListener(key, this);
    }
}
