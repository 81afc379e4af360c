/*
 * Runs one notification pass over every watched key. Keys missing from the store or lacking a
 * holder are skipped, and each remaining key is read once and passed to its holder. A null first
 * listener skips the key even when later listeners exist.
 */
package app.kv.registry;

import app.kv.KeyValue;
import app.common.task.Task;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NotifyTask extends Task {

    public NotifyTask(String traceId, Object... params) {
        super(traceId, params);
    }

    @Override
    public void run() {
        // 暂无数据直接返回
        if (KVBinding.getEntries().getMap().size() <= 0) return;

        String key;
        KVBinding.ValueHolder holder;
        // The casts are needed because getEntries returns a raw ObserverRegistry.
        for (Map.Entry entry : (Set<Map.Entry>) KVBinding.getEntries().getMap().entrySet()) {
            key = (String) entry.getKey();
            holder = (KVBinding.ValueHolder) entry.getValue();
            if (!KeyValue.contains(key) || holder == null) {
                continue; // 存储中没有，或者缓存中暂时没有
            }

            List<KVBinding.Listener> list = holder.getListeners();
            if (!list.isEmpty()) {
                KVBinding.Listener listener = list.get(0);
                // 只用于简单类型，按首个监听者的值类型读取并通知
                if (listener != null)
                    holder.notify(KVBinding.readTyped(key, KVBinding.Listener.valueTypeOf(listener)));
            }
        }
    }
}
