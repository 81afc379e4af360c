/*
 * Holds the effects per tab name plus a derived "我的" tab, and publishes them through LiveData to
 * the panel. setEffectMap builds the "我的" list from downloaded effects, puts it first in an
 * ordered map, and records the tab names in that order. When given an item, it also picks a
 * default tab and posts the item as the selection. updateEffect and selectEffect then change the
 * item objects in place and post the changes, and promoteToFront reorders the "我的" list. The "我的"
 * list holds the same item objects as the source tabs, so flags and paths set through one are seen
 * in both.
 */
package app.effect.viewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;

import app.network.AppUtils;
import room.admin.ui.contract.RoomAdminHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EffectViewModel extends ViewModel {
    /**
     * Maps each tab name to its effects, with "我的" first; setEffectMap posts it.
     */
    private MutableLiveData<Map<String, List<EffectProcessItem>>> effectMapLiveData;
    private MutableLiveData<EffectProcessItem> updateLiveData;
    private MutableLiveData<EffectProcessItem> selectedLiveData;
    /**
     * The "我的" list; its items are the same objects found in the source tab lists.
     */
    private MutableLiveData<List<EffectProcessItem>> tabItemsLiveData;
    @Nullable
    private EffectProcessItem selectedItem;
    private RoomAdminHost effectManager;
    private ArrayList<String> tabNames = new ArrayList<>();
    /**
     * A position in tabNames. The default 1 is the first tab after "我的", which sits at 0 once
     * setEffectMap has run.
     */
    private int selectedTabIndex = 1;

    /**
     * Created on first access, so every observer and every post shares one instance.
     */
    public MutableLiveData<Map<String, List<EffectProcessItem>>> getEffectMapLiveData() {
        if (null == effectMapLiveData) {
            effectMapLiveData = new MutableLiveData<>();
        }
        return effectMapLiveData;
    }

    public MutableLiveData<EffectProcessItem> getUpdateLiveData() {
        if (null == updateLiveData) {
            updateLiveData = new MutableLiveData<>();
        }
        return updateLiveData;
    }

    public MutableLiveData<List<EffectProcessItem>> getTabItemsLiveData() {
        if (null == tabItemsLiveData) {
            tabItemsLiveData = new MutableLiveData<>();
        }
        return tabItemsLiveData;
    }

    public MutableLiveData<EffectProcessItem> getSelectedLiveData() {
        if (null == selectedLiveData) {
            selectedLiveData = new MutableLiveData<>();
        }

        return selectedLiveData;
    }

    public RoomAdminHost getEffectManager() {
        return effectManager;
    }

    public void setEffectManager(@NonNull RoomAdminHost effectManager) {
        this.effectManager = effectManager;
    }

    @Nullable
    public EffectProcessItem getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(@Nullable EffectProcessItem selectedItem) {
        this.selectedItem = selectedItem;
    }

    public ArrayList<String> getTabNames() {
        return tabNames;
    }

    public int getSelectedTabIndex() {
        return selectedTabIndex;
    }

    public void setSelectedTabIndex(int selectedTabIndex) {
        this.selectedTabIndex = selectedTabIndex;
    }

    /**
     * Returns a new empty list for an empty name or a missing map, but returns the map's null for
     * a name the map lacks.
     */
    public List<EffectProcessItem> getEffectsByTab(@NonNull String tabName) {
        if (TextUtils.isEmpty(tabName)) {
            return new ArrayList<>();
        }

        Map<String, List<EffectProcessItem>> map = getEffectMapLiveData().getValue();
        if (null == map || map.isEmpty()) {
            return new ArrayList<>();
        }

        return map.get(tabName);
    }

    /**
     * Must run on the main thread, because mergeWithMine sets the "我的" list with setValue. A null
     * or empty map changes nothing. The default tab and selection are applied only for a non-null
     * item. The map and selection are posted, so observers receive them on a later main-thread
     * pass.
     */
    public void setEffectMap(Map<String, List<EffectProcessItem>> effectMap, String defaultTabName, EffectProcessItem item) {
        if (null == effectMap || effectMap.isEmpty()) {
            return;
        }

        // 收集完整的tab Map，加上了“我的”这个Tab
        Map<String, List<EffectProcessItem>> dataMap = mergeWithMine(effectMap);

        // 单独收集一下tab的名字列表，备用
        tabNames.clear();
        Set<Map.Entry<String, List<EffectProcessItem>>> entries = dataMap.entrySet();
        for (Map.Entry<String, List<EffectProcessItem>> item2 : entries) {
            tabNames.add(item2.getKey());
        }

        if (null != item) {
            selectTabByName(defaultTabName, tabNames);
        }

        // 刷新effect Map
        getEffectMapLiveData().postValue(dataMap);

        if (null != item) {
            getSelectedLiveData().postValue(item);
        }
    }


    /**
     * 从特效Map中取出已下载的特效，去重并排序后转化成一条列表
     *
     * @param effectMap 特效映射表
     */
    private List<EffectProcessItem> buildTabList(Map<String, List<EffectProcessItem>> effectMap) {
        if (null == effectMap || effectMap.isEmpty()) {
            return new ArrayList<>();
        }

        // Flattens every tab's list in map order, so an item listed in several tabs appears more
        // than once here.
        List<EffectProcessItem> allEffectList = new ArrayList<>();
        Set<Map.Entry<String, List<EffectProcessItem>>> entries = effectMap.entrySet();
        for (Map.Entry<String, List<EffectProcessItem>> entry : entries) {
            allEffectList.addAll(entry.getValue());
        }

        List<EffectProcessItem> list = new ArrayList<>();
        for (EffectProcessItem effectProcessItem : allEffectList) {
            if (TextUtils.isEmpty(effectProcessItem.id) || effectProcessItem.downloadStatus != EffectProcessItem.EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_DOWNLOADED) {
                continue;
            }

            // Keeps the first item seen for each id: ids [a, b, a] give [a, b] before sorting. The
            // linear scan makes this quadratic in the number of items.
            boolean exist = false;
            for (EffectProcessItem item2 : list) {
                if (item2.id.equals(effectProcessItem.id)) {
                    exist = true;
                    break;
                }
            }

            if (exist) {
                continue;
            }

            list.add(effectProcessItem);
        }

        // Sorted by the items' own natural ordering.
        Collections.sort(list);

        return list;
    }

    /**
     * Clears the selected flag on every item in every tab, "我的" included. An object shared by two
     * lists is cleared once for each list.
     */
    private void resetSelections() {
        Map<String, List<EffectProcessItem>> effectMap = getEffectMapLiveData().getValue();
        if (null == effectMap || effectMap.isEmpty()) {
            return;
        }

        Set<Map.Entry<String, List<EffectProcessItem>>> effectSet = effectMap.entrySet();
        for (Map.Entry<String, List<EffectProcessItem>> item : effectSet) {
            for (EffectProcessItem item2 : item.getValue()) {
                item2.setSelected(false);
            }
        }
    }


    private Map<String, List<EffectProcessItem>> mergeWithMine(Map<String, List<EffectProcessItem>> effectMap) {
        List<EffectProcessItem> tempList = buildTabList(effectMap);
        getTabItemsLiveData().setValue(tempList);
        Map<String, List<EffectProcessItem>> newEffectMap = new LinkedHashMap<>();
        // Inserted first so it leads the iteration order. An input key "我的" replaces this list but
        // keeps that first position.
        newEffectMap.put("我的", tempList);

        newEffectMap.putAll(effectMap);
        return newEffectMap;
    }


    /**
     * Sets selectedTabIndex to the first matching name's position; a missing name leaves the
     * previous index. For example, names [我的, A, B] and "B" give 2.
     */
    private void selectTabByName(String selectedTabName, ArrayList<String> tabNames) {
        if (TextUtils.isEmpty(selectedTabName) || AppUtils.isEmptyCollection(tabNames)) {
            return;
        }

        int index = 0;
        for (String name : tabNames) {
            if (selectedTabName.equals(name)) {
                selectedTabIndex = index;
                return;
            }
            index += 1;
        }
    }


    /**
     * Removes every "我的" entry with the item's id, inserts the item at 0, and then sorts, so the
     * final position follows the ordering. The list held by the LiveData is changed in place
     * before it is posted. An item with an empty id removes nothing but is still added.
     */
    public void promoteToFront(EffectProcessItem item) {
        if (null == item) {
            return;
        }

        List<EffectProcessItem> list = getTabItemsLiveData().getValue();
        if (null == list) {
            list = new ArrayList<>();
        }

        List<EffectProcessItem> tempList = new ArrayList<>();
        for (EffectProcessItem item2 : list) {
            if (TextUtils.isEmpty(item2.id) || !item2.id.equals(item.id)) {
                continue;
            }
            tempList.add(item2);
        }

        list.removeAll(tempList);
        list.add(0, item);
        Collections.sort(list);
        getTabItemsLiveData().postValue(list);
    }

    /**
     * Needs an id, a path and downloaded status; otherwise the call is ignored. Copies path,
     * status and sortIndex into every item with that id across all tabs, then posts the given
     * item. The "我的" list is neither re-sorted nor extended here.
     */
    public void updateEffect(EffectProcessItem item) {
        if (null == item) {
            return;
        }

        String resId = item.id;
        String downloadPath = item.path;
        EffectProcessItem.EffectDownloadStatus status = item.downloadStatus;

        if (TextUtils.isEmpty(resId) || TextUtils.isEmpty(downloadPath) || status != EffectProcessItem.EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_DOWNLOADED) {
            return;
        }

        Map<String, List<EffectProcessItem>> effectMap = getEffectMapLiveData().getValue();
        if (null == effectMap || effectMap.isEmpty()) {
            return;
        }

        Set<Map.Entry<String, List<EffectProcessItem>>> effectSet = effectMap.entrySet();
        for (Map.Entry<String, List<EffectProcessItem>> item2 : effectSet) {
            for (EffectProcessItem item3 : item2.getValue()) {
                if (!resId.equals(item3.id)) {
                    continue;
                }
                item3.path = downloadPath;
                item3.downloadStatus = status;
                item3.sortIndex = item.sortIndex;
            }
        }

        getUpdateLiveData().postValue(item);
    }

    /**
     * The effect manager must be set beforehand. A null item clears every selected flag and posts
     * null, which the panel shows as no selection.
     */
    public void selectEffect(EffectProcessItem item) {
        effectManager.removeItem(item);
        resetSelections();
        if (null != item) {
            item.setSelected(true);
        }
        getSelectedLiveData().postValue(item);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
