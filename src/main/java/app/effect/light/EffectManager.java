/*
 * Keeps one EffectState per effect type and persists each state's selection and intensity in
 * SharedPreferences. A state holds either named groups of items or a flat item list. Each method
 * that walks a state uses the groups when that map is non-empty and falls back to the flat list
 * otherwise. saveState writes selection and progress, and setState and getState read them back,
 * using a preferences file named after the first item's type in each list. getPath turns a state
 * into a brace-delimited summary string whose layout depends on the effect type.
 */
package app.effect.light;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.live.api.effect.EffectRepository;
import app.live.api.effect.EffectState;
import com.tencent.falco.base.libapi.effect.EffectProcessItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EffectManager implements EffectRepository {
    // 映射表：存储所有效果类型及其对应的状态对象
    public Map<EffectProcessItem.EffectType, EffectState> effectsByType = new HashMap<>();
    /**
     * Last state passed to saveState, returned unchanged by getCurrentState.
     */
    public EffectState current;
    public Context context;

    public EffectManager(Context context) {
        this.context = context;
    }


    /**
     * 保存状态
     */
    @Override
    public void saveState(EffectState state) {
        if (state == null) {
            return;
        }
        // Each group list is saved on its own, under the preferences file of its first item's
        // type.
        if (state.groups != null && !state.groups.isEmpty()) {
            for (Map.Entry<String, List<EffectProcessItem>> entry : state.groups.entrySet()) {
                saveSelection(entry.getValue());
            }
        } else if (state.items != null) {
            saveSelection(state.items);
        }
        // Recorded even when nothing was written, for example for a state with no groups and null
        // items.
        this.current = state;
    }

    /**
     * 更改指定类型的下载状态
     *
     * @param id     特效 ID
     * @param type   特效类型
     * @param status 新的下载状态
     * @param path   下载文件路径
     */
    @Override
    public void updateDownload(String id, EffectProcessItem.EffectType type, EffectProcessItem.EffectDownloadStatus status, String path) {
        // Types with no registered state are ignored. Every item whose id matches, in every group,
        // gets both the new status and the path.
        EffectState state = effectsByType.get(type);
        if (state == null) {
            return;
        }
        if (state.groups != null && !state.groups.isEmpty()) {
            for (Map.Entry<String, List<EffectProcessItem>> entry : state.groups.entrySet()) {
                setDownloadStatusInList(id, status, entry.getValue(), path);
            }
        } else if (state.items != null) {
            setDownloadStatusInList(id, status, state.items, path);
        }
    }

    /**
     * 更改指定类型的选中状态
     *
     * @param id          特效 ID
     * @param type        特效类型
     * @param downloaded  选中状态
     */
    @Override
    public void setDownloaded(String id, EffectProcessItem.EffectType type, boolean downloaded) {
        // The flag is written as the matching items' selected state; downloadStatus is not
        // touched.
        EffectState state = effectsByType.get(type);
        if (state == null) {
            return;
        }
        if (state.groups != null && !state.groups.isEmpty()) {
            for (Map.Entry<String, List<EffectProcessItem>> entry : state.groups.entrySet()) {
                setItemSelectedInList(id, downloaded, entry.getValue());
            }
        } else if (state.items != null) {
            setItemSelectedInList(id, downloaded, state.items);
        }
    }

    public final void setItemSelectedInList(String id, boolean selected, List<EffectProcessItem> items) {
        if (items == null) {
            return;
        }
        for (EffectProcessItem item : items) {
            // TextUtils.equals treats two nulls as equal, so a null id matches items whose id is
            // null.
            if (TextUtils.equals(item.id, id)) {
                item.setSelected(selected);
            }
        }
    }

    /**
     * 更改指定类型的选中状态
     *
     * @param state    特效状态对象
     * @param type     特效类型
     * @param selected 选中状态
     */
    @Override
    public void updateState(EffectState state, EffectProcessItem.EffectType type, boolean selected) {
        // Works on the state passed in, not on the one registered for the type.
        if (state == null) {
            return;
        }
        if (state.groups != null && !state.groups.isEmpty()) {
            for (Map.Entry<String, List<EffectProcessItem>> entry : state.groups.entrySet()) {
                setTypeSelectedInList(type, selected, entry.getValue());
            }
        } else if (state.items != null) {
            setTypeSelectedInList(type, selected, state.items);
        }
    }

    public final void setTypeSelectedInList(EffectProcessItem.EffectType type, boolean selected, List<EffectProcessItem> items) {
        if (items == null) {
            return;
        }
        for (EffectProcessItem item : items) {
            // Selects or clears every item of the type, not just one item.
            if (item.type == type) {
                item.setSelected(selected);
            }
        }
    }

    public final void setDownloadStatusInList(String id, EffectProcessItem.EffectDownloadStatus status, List<EffectProcessItem> items, String path) {
        if (items == null) {
            return;
        }
        for (EffectProcessItem item : items) {
            if (TextUtils.equals(item.id, id)) {
                item.downloadStatus = status;
                item.path = path;
            }
        }
    }

    @Override
    public EffectState getOrCreateState(EffectProcessItem.EffectType type, boolean persist) {
        // An unregistered type gets a fresh empty state that is not stored, so changes to it are
        // not kept in the map. With persist set, saved preferences overwrite the in-memory
        // selection and progress.
        EffectState state = effectsByType.get(type);
        if (state == null) {
            return new EffectState();
        }
        if (persist) {
            applySavedState(state);
        }
        return state;
    }

    /**
     * For example, non-filter items a at 50 and b at 30 give the prefix, then "(a+50,b+30)", then
     * "}". Filter types instead show only the first selected item.
     */
    public final String formatAllItems(List<EffectProcessItem> items, EffectProcessItem.EffectType type) {
        StringBuilder builder = new StringBuilder();
        builder.append("{'全部':");
        if (type == EffectProcessItem.EffectType.ITEM_TYPE_FILTER) {
            builder.append(formatSelectedItems(items));
        } else {
            builder.append(formatItemList(items));
        }
        builder.append("}");
        return builder.toString();
    }

    /**
     * Returns "{name+progress}" for the first selected item not named "无", the bare literal "无"
     * without braces when no such item exists, and "" for a null or empty list.
     */
    public final String formatSelectedLabel(List<EffectProcessItem> items) {
        if (items == null || items.isEmpty()) {
            return "";
        }
        String label = "无";
        for (EffectProcessItem item : items) {
            if (item.isSelected() && !item.name.equals("无")) {
                label = "{" + item.name + "+" + item.getProgress() + "}";
                break;
            }
        }
        return label;
    }

    /**
     * Only the first selected item is written, so one selection at 80 named f gives "{f+80}" and
     * no selection gives "{}".
     */
    public final String formatSelectedItems(List<EffectProcessItem> items) {
        if (items == null || items.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder("{");
        for (EffectProcessItem item : items) {
            if (!item.isSelected()) {
                continue;
            }
            builder.append(item.name).append("+").append(item.getProgress());
            break;
        }
        builder.append("}");
        return builder.toString();
    }

    /**
     * Commas go only between entries, so a single item gives "(a+50)".
     */
    public final String formatItemList(List<EffectProcessItem> items) {
        if (items == null || items.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        builder.append("(");
        int index = 0;
        int count = items.size();
        for (EffectProcessItem item : items) {
            builder.append(item.name).append("+").append(item.getProgress());
            if (index < count - 1) {
                builder.append(",");
            }
            index += 1;
        }
        builder.append(")");
        return builder.toString();
    }

    /**
     * The first group in map iteration order that has a selected item wins. For example, group g1
     * with selected id x gives "{'magic_status':1,'g1':'x'}", and no selection gives
     * "{'magic_status':0}". groups must be non-null here.
     */
    public final String buildMagicStatus(EffectState state) {
        StringBuilder builder = new StringBuilder();
        String groupId = "";
        String selectedId = "";
        for (Map.Entry<String, List<EffectProcessItem>> entry : state.groups.entrySet()) {
            selectedId = findSelectedId(entry.getValue());
            if (!TextUtils.isEmpty(selectedId)) {
                groupId = entry.getKey();
                break;
            }
        }
        builder.append("{'magic_status':");
        if (TextUtils.isEmpty(selectedId)) {
            builder.append(0);
        } else {
            builder.append(1);
            builder.append(",'").append(groupId).append("':'").append(selectedId).append("'");
        }
        builder.append("}");
        return builder.toString();
    }

    /**
     * A selected item with an empty id looks the same as no selection to buildMagicStatus.
     */
    public final String findSelectedId(List<EffectProcessItem> items) {
        for (EffectProcessItem item : items) {
            if (item.isSelected()) {
                return item.id;
            }
        }
        return "";
    }

    /**
     * 获取指定类型的当前状态
     */
    @Override
    public EffectState getState(EffectProcessItem.EffectType type) {
        // Every read re-applies the saved preferences, so in-memory selections not yet saved are
        // replaced.
        return getOrCreateState(type, true);
    }

    public final void applySavedState(EffectState state) {
        if (state.groups != null && !state.groups.isEmpty()) {
            for (Map.Entry<String, List<EffectProcessItem>> entry : state.groups.entrySet()) {
                restoreSelection(entry.getValue());
            }
        } else if (state.items != null) {
            restoreSelection(state.items);
        }
    }

    /**
     * Items without an id or without a progressKey are left untouched.
     */
    public final void restoreSelection(List<EffectProcessItem> items) {
        if (items == null) {
            return;
        }
        if (items.size() <= 0) {
            return;
        }
        EffectProcessItem.EffectType type = items.get(0).type;
        SharedPreferences sharedPreferences = context.getSharedPreferences("effect_sp_" + type, Context.MODE_PRIVATE);
        String defaultId = sharedPreferences.getString("save_select_key", "");

        for (EffectProcessItem item : items) {
            if (TextUtils.isEmpty(item.id)) {
                continue;
            }
            if (TextUtils.isEmpty(item.progressKey)) {
                continue;
            }
            // With no saved id, items keep their current selection; otherwise exactly the items
            // whose id equals the saved one are selected. For example, with saved id "a", items a
            // and b end up a selected and b cleared.
            if (TextUtils.isEmpty(defaultId) && item.isSelected()) {
                item.setSelected(true);
            } else {
                if (item.id.equals(defaultId)) {
                    item.setSelected(true);
                } else {
                    item.setSelected(false);
                }
            }
            if (!TextUtils.isEmpty(item.progressKey)) {
                // Falls back to the item's level when no progress was saved for its key.
                int savedValue = sharedPreferences.getInt("save_progress_" + item.progressKey, item.getLevel());
                item.setProgress(savedValue);
            }
        }
    }

    public final void saveSelection(List<EffectProcessItem> items) {
        if (items == null) {
            return;
        }
        if (items.size() <= 0) {
            return;
        }
        EffectProcessItem.EffectType type = items.get(0).type;
        SharedPreferences sharedPreferences = context.getSharedPreferences("effect_sp_" + type, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        boolean hasSelected = false;
        for (EffectProcessItem item : items) {
            if (TextUtils.isEmpty(item.progressKey)) {
                continue;
            }
            // Only items whose saveSelection flag is set can be remembered, and if several are
            // selected the last one in the list wins.
            if (item.isSelected() && item.saveSelection) {
                hasSelected = true;
                editor.putString("save_select_key", item.id);
            }
            if (!TextUtils.isEmpty(item.progressKey)) {
                editor.putInt("save_progress_" + item.progressKey, item.getProgress());
            }
        }
        // Clears the saved id so restoreSelection keeps the in-memory selection next time.
        if (!hasSelected) {
            editor.putString("save_select_key", "");
        }
        // commit writes synchronously and blocks the calling thread until the file is written.
        editor.commit();
    }

    @Override
    public List<EffectState> getAllStates() {
        List<EffectState> states = new ArrayList<>();
        for (Map.Entry<EffectProcessItem.EffectType, EffectState> entry : effectsByType.entrySet()) {
            states.add(entry.getValue());
        }
        return states;
    }

    @Override
    public void setState(EffectProcessItem.EffectType type, EffectState state) {
        // The saved preferences are applied as soon as a state is registered, so the stored state
        // already reflects the last saved selection.
        effectsByType.remove(type);
        effectsByType.put(type, state);
        applySavedState(state);
    }

    @Override
    public EffectState getCurrentState() {
        return current;
    }

    /**
     * 生成指定类型当前选择情况的描述字符串
     */
    @Override
    public String getPath(EffectProcessItem.EffectType type) {
        EffectState state = effectsByType.get(type);
        if (state == null) {
            return "";
        }
        // groups must be non-null here; an empty map routes to the flat-list format.
        if (state.groups.isEmpty()) {
            return formatAllItems(state.items, type);
        }
        if (type == EffectProcessItem.EffectType.ITEM_TYPE_MAGIC) {
            return buildMagicStatus(state);
        }
        StringBuilder builder = new StringBuilder();
        Map<String, List<EffectProcessItem>> groups = state.groups;
        int count = groups.size();
        int index = 0;
        builder.append("{");
        for (Map.Entry<String, List<EffectProcessItem>> entry : groups.entrySet()) {
            builder.append("'").append(entry.getKey()).append("'");
            // The first item's type chooses the format for the whole group: cosmetic groups show a
            // single selected label.
            if (entry.getValue().size() > 0 && entry.getValue().get(0).type == EffectProcessItem.EffectType.ITEM_TYPE_COSMETIC) {
                builder.append(":").append(formatSelectedLabel(entry.getValue()));
            } else if (entry.getValue().size() > 0 && entry.getValue().get(0).type == EffectProcessItem.EffectType.ITEM_TYPE_AI_BEAUTY) {
                // AI beauty groups always show the fixed value 2, whatever their items are.
                builder.append(":{").append(2).append("}");
            } else {
                // Any other group lists every item with its progress, for example
                // "'g':{(a+1,b+2)}".
                builder.append(":{").append(formatItemList(entry.getValue())).append("}");
            }
            if (index < count - 1) {
                builder.append(",");
            }
            index += 1;
        }
        builder.append("}");
        return builder.toString();
    }
}
