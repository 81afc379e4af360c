/*
 * State for one EffectType: its items, those items split into named groups, the selected item, and
 * a count, version and name.
 */
package app.live.api.effect;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EffectState {
    public List<EffectProcessItem> items = new ArrayList<>();
    public EffectProcessItem.EffectType effectType;
    /**
     * LinkedHashMap keeps groups in insertion order, so isEmpty and any other iteration walk them
     * in the order they were added.
     */
    public Map<String, List<EffectProcessItem>> groups = new LinkedHashMap<>();
    public int count = 0;
    public EffectProcessItem currentItem;

    // True when there are no groups or any group has no items.
    public boolean isEmpty() {
        boolean isEmpty = this.groups.isEmpty();
        if (!isEmpty) {
            Set<Map.Entry<String, List<EffectProcessItem>>> entries = this.groups.entrySet();
            Iterator<Map.Entry<String, List<EffectProcessItem>>> entryIterator = entries.iterator();
            while (entryIterator.hasNext()) {
                Map.Entry<String, List<EffectProcessItem>> next = entryIterator.next();
                if (next.getValue() == null || next.getValue().isEmpty()) {
                    isEmpty = true;
                    break;
                }
            }
            // Example: groups {a=[x], b=[]} stop at b and give true, {a=[x]} gives false, and no
            // groups at all give true.
            return isEmpty;
        }
        return true;
    }

    public int version = 0;
    public String name = "";
}
