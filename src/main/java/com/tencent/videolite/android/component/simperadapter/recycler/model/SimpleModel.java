/*
 * Base data model for adapter rows. It holds an optional origin object, server id and type, a
 * cursor string, a duplicate flag, a save time and a small extras map. Subclasses supply
 * createItem to build the SimpleItem that displays them. getKey returns the server id, so a model
 * with no id set has a null key. The data-key map has no field of its own and is stored inside
 * mExtra.
 */
package com.tencent.videolite.android.component.simperadapter.recycler.model;

import recycler.simple.adapter.SimpleItem;
import exposure.marker.ExposureMarker;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Adapter的data model
 */
public abstract class SimpleModel<T> implements ExposureMarker, Serializable {



    /**
     * This is the key under which setDataKeyMap stores its map in mExtra.
     */
    public static final String TAG_DATA_KEY_MAP = "tag_data_key_map";

    public T mOriginData;

    public String mServerId;
    public String mServerType;
    public String mCursor;

    public boolean mAllowDuplicate;

    public SimpleModel(T tag) {
        mOriginData = tag;
    }

    public T getTag() {
        return mOriginData;
    }

    public abstract SimpleItem createItem();

    /**
     * The key is the server id, which stays null until setServerId is called.
     */
    public String getKey() {
        return mServerId;
    }

    public void setServerId(String serverId) {
        mServerId = serverId;
    }

    public String getServerId() {
        return mServerId;
    }

    public String getServerType() {
        return mServerType;
    }

    public void setServerType(String serverType) {
        mServerType = serverType;
    }

    /**
     * The hot time is kept in mCursor, so getHotTime and setHotTime read and write the cursor
     * field.
     */
    public String getHotTime() {
        return mCursor;
    }

    public void setHotTime(String cursor) {
        mCursor = cursor;
    }

    public boolean isAllowDuplicate() {
        return mAllowDuplicate;
    }

    public void setAllowDuplicate(boolean allowDuplicate) {
        mAllowDuplicate = allowDuplicate;
    }

    public void setDataKeyMap(Map<String, String> map) {
        mExtra.put(TAG_DATA_KEY_MAP, map);
    }

    public Map<String, String> getDataKeyMap() {
        // Returns null when no map was stored. The cast throws ClassCastException if a non-Map
        // value was put under this key.
        return (Map) mExtra.get(TAG_DATA_KEY_MAP);
    }


    /**
     * Initial capacity is 4. Because the model is Serializable, values put here must also be
     * serializable for serialization to succeed.
     */
    public HashMap<String, Object> mExtra = new HashMap<>(4);

    public long mSaveTime;

    public void setSaveTime(long saveTime) {
        mSaveTime = saveTime;
    }

    public long getSaveTime() {
        return mSaveTime;
    }
}
