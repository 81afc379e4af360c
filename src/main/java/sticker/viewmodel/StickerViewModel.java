/*
 * Holds sticker items grouped by name for the panel and its list fragments, which share this model
 * through the activity. setStickerMap rebuilds the ordered group names at once and then posts the
 * map, so observers find the names already in place. Lookups read the map's current value, and
 * clearAll empties both the names and the map.
 */
package sticker.viewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tencent.ilive.livestickercomponentinterface.StickerItem;

import app.network.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 动态表情按组分类
 */
public class StickerViewModel extends ViewModel {
    public MutableLiveData<Map<String, List<StickerItem>>> stickerLiveData = new MutableLiveData<>();
    public ArrayList<String> groupNames = new ArrayList<>();

    public MutableLiveData<Map<String, List<StickerItem>>> getStickerLiveData() {
        return stickerLiveData;
    }

    public ArrayList<String> getGroupNames() {
        return groupNames;
    }

    public void clearAll() {
        groupNames.clear();
        // setValue delivers at once and must run on the main thread, unlike the postValue in
        // setStickerMap.
        stickerLiveData.setValue(new HashMap<String, List<StickerItem>>());
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    public List<StickerItem> getStickersByGroup(@NonNull String groupName) {
        if (TextUtils.isEmpty(groupName)) {
            return new ArrayList<>();
        }
        Map<String, List<StickerItem>> stickers = stickerLiveData.getValue();
        if (stickers == null || stickers.isEmpty()) {
            return new ArrayList<>();
        }
        // Null when the map has no such group, e.g. "我的" after a map without that key.
        return stickers.get(groupName);
    }

    /**
     * 设置全量数据
     */
    public void setStickerMap(Map<String, List<StickerItem>> stickerMap) {
        // A null or empty map is ignored, leaving the names and the last posted map unchanged.
        if (stickerMap == null || stickerMap.isEmpty()) {
            return;
        }
        groupNames.clear();
        // "我的" always the first position
        final String FAVORITES = "我的";
        groupNames.add(FAVORITES);
        // The remaining keys follow the map's iteration order; a "我的" key in the map is skipped so
        // that it appears only once.
        for (Map.Entry<String, List<StickerItem>> entry : stickerMap.entrySet()) {
            if (!FAVORITES.equals(entry.getKey())) {
                groupNames.add(entry.getKey());
            }
        }
        // postValue may be called off the main thread and delivers later, so groupNames is already
        // updated when observers receive the map.
        stickerLiveData.postValue(stickerMap);
    }

    public void removeFavorite(StickerItem item) {
        List<StickerItem> favorites = getStickersByGroup("我的");
        if (ObjectUtils.isEmpty(favorites)) {
            return;
        }
        // Removes the item from the list held inside the current map, in place, without setting a
        // new value.
        if (favorites.contains(item)) {
            favorites.remove(item);
        }
    }
}
