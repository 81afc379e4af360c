/*
 * Mutable, chainable description of one share (activity, mode, data, type, result listener and
 * string extras) that share() hands to the handler ShareServer holds.
 */
package app.share;

import android.app.Activity;

import androidx.collection.ArrayMap;

import share.ui.callback.ShareResultListener;

import java.util.Map;

public class ShareRequest<T> {
    public Activity activity;
    /**
     * putExtra with an existing key replaces its value, and getExtra returns null for a key never
     * put.
     */
    public Map<String, String> extras = new ArrayMap<>();

    public ShareMode mode;
    public T data;
    /**
     * Defaults to 0 when setType is not called; mode, activity, data and resultListener default to
     * null.
     */
    public int type;
    public ShareResultListener resultListener;

    public ShareRequest<T> setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public ShareRequest<T> setData(T data) {
        this.data = data;
        return this;
    }

    public ShareRequest<T> setResultListener(ShareResultListener resultListener) {
        this.resultListener = resultListener;
        return this;
    }

    public ShareRequest<T> setType(int type) {
        this.type = type;
        return this;
    }

    public ShareRequest<T> setMode(ShareMode mode) {
        this.mode = mode;
        return this;
    }

    public ShareRequest<T> putExtra(String key, String value) {
        extras.put(key, value);
        return this;
    }

    public String getExtra(String key) {
        return extras.get(key);
    }

    public void share() {
        // getHandler only traces when no handler is registered and returns null, so calling this
        // before ShareServer.init throws NullPointerException.
        ShareServer.getHandler().share(this);
    }

    public ShareMode getMode() {
        return mode;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }

    public ShareResultListener getResultListener() {
        return resultListener;
    }
}
