/*
 * One-shot KV listener: on the first change of the watched alveRex item it calls
 * StatInitializer.applyAdditionalInfo and then unregisters itself under the item's key. MtaHelper
 * adds it only while that value is empty.
 */
package app.bootstrap;

import app.stats.report.StatInitializer;
import app.kv.item.StringItem;
import app.kv.registry.KVBinding;

/**
 * Stat config task.
 */
public final class StatConfigStringTask extends KVBinding.Listener<String> {

    public final StringItem configParam;

    public StatConfigStringTask(String origValue, StringItem configParam) {
        super(origValue);
        this.configParam = configParam;
    }

    @Override
    public void onChanged(String newValue) {
        StatInitializer.applyAdditionalInfo();
        KVBinding kvBinding = KVBinding.getInstance();
        String key = configParam.getKey();
        kvBinding.removeListener(key, this);
    }
}
