/*
 * Holds one uid's configuration as a concurrent key-to-value map plus a set of keys already marked
 * as updated, and can travel in an Android Parcel. merge folds in another model for the same uid,
 * filterUpdatedKeys drops already-updated keys from a request list, and getConfig reads single
 * values. Collections are stored by reference, so merge, clone and the setters can leave two
 * models sharing one map or set.
 */
package com.tencent.ilivesdk.liveconfigservice.impl;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.config.local.ConfigModelCreator;
import app.config.local.ConfigUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

public class ConfigModel implements Parcelable, Cloneable {

    public long uid;//uid
    public ConcurrentHashMap<String, String> configMap;
    public ConcurrentSkipListSet<String> updatedKeys;//已更新、无需再更新的key列表

    public ConfigModel(long uid) {
        this.uid = uid;
    }

    /**
     * 数据合并
     */
    public ConfigModel merge(ConfigModel mode) {

        // A model for another uid is not combined: it is returned as is and this one stays
        // unchanged. mode must not be null.
        long uid = mode.getUid();

        if (this.uid != uid){
            return mode;
        }

        ConcurrentHashMap<String, String> configMap = (ConcurrentHashMap<String, String>) mode.getConfigMap();

        //处理config map
        if (configMap != null && !configMap.isEmpty()) {
            // Without a map of its own, this model adopts the other model's map instance, so later
            // writes through either model are seen by both. Otherwise entries are copied and the
            // incoming value wins on a shared key, e.g. {a=1} merged with {a=2,b=3} gives
            // {a=2,b=3}.
            if (this.configMap == null) {
                this.configMap = configMap;
            } else {
                this.configMap.putAll(configMap);
            }
        }

        //处理更新列表
        ConcurrentSkipListSet<String> updatedKeys = mode.getUpdatedKeys();
        if (updatedKeys != null && !updatedKeys.isEmpty()) {
            if (this.updatedKeys == null) {
                this.updatedKeys = updatedKeys;
            } else {
                this.updatedKeys.addAll(updatedKeys);
            }
        }

        return this;
    }

    public Map<String,String> getConfigMap() {
        return configMap;
    }

    public long getUid() {
        return uid;
    }

    public ConcurrentSkipListSet<String> getUpdatedKeys() {
        return updatedKeys;
    }

    /**
     * Requires configMap to be set; a null map throws NullPointerException.
     */
    public boolean isConfigEmpty() {
        return configMap.isEmpty();
    }

    @Override
    public String toString() {
        int size = 0;
        if (configMap != null){
            size = configMap.size();
        }
        return ("[ConfigModel] hash " + hashCode() + " uid " + uid + " size " +size);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Only uid and then the map are written, in this order, so the reading side must take them
        // back in the same order; updatedKeys is not written.
        parcel.writeLong(uid);
        ConfigUtils.logInfo("ConfigModel","writeToParcel " + this);
        parcel.writeMap(configMap);
    }

    public static final Parcelable.Creator<ConfigModel> CREATOR = new ConfigModelCreator();

    @Override
    public ConfigModel clone() throws CloneNotSupportedException {
        super.clone();

        // The copy shares this model's map instance instead of copying its entries, and its
        // updatedKeys starts as null.
        ConfigModel configModel = new ConfigModel(this.uid);
        configModel.setConfigMap(this.configMap);

        return configModel;
    }

    public String getConfig(String key){

        if(configMap.containsKey(key))
        {
            return configMap.get(key).toString();
        }

        return null;
    }

    public void setConfigMap(ConcurrentHashMap<String, String> configMap) {
        this.configMap = configMap;
    }

    public void setUpdatedKeys(ConcurrentSkipListSet<String> updatedKeys) {
        this.updatedKeys = updatedKeys;
    }

    public List<String> filterUpdatedKeys(List<String> source){

        // Returns null for null or empty input. When no keys are marked updated, the source list
        // itself is returned unfiltered, empty keys included.
        if (source == null || source.isEmpty()){
            return null;
        }

        List<String> list = source;
        if (this.updatedKeys != null){
            // Otherwise a new list keeps the non-empty keys not yet marked updated, e.g. source
            // [a, "", b] with updatedKeys {b} gives [a].
            list = new ArrayList<>();
            for (String key : source){
                if (TextUtils.isEmpty(key)){
                    continue;
                }

                if (!this.updatedKeys.contains(key)){
                    list.add(key);
                    ConfigUtils.logInfo("ConfigModel","filterUpdatedKeys-> key[" + key +"] need to update");
                }else {
                    ConfigUtils.logInfo("ConfigModel","filterUpdatedKeys-> key[" + key +"] is not need to update");
                }

            }
        }

        return list;
    }
}
