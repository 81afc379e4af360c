package com.tencent.videolite.android.module.time;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import app.log.api.Logger2;
import app.time.TimeProviderCallback;
import app.time.TimeUriHolder;
import http.engine.HttpEngine;
import http.engine.request.HttpRequest;
import net.jalvovia.text.TextHttpTask;

/**
 * Server clock for every process of the app (authority {package}.TimeProvider). The first call
 * asks the time server; once an answer is parsed, call("req") gives the server time in
 * milliseconds with the device's elapsedRealtime at which it was taken ("serverTime",
 * "elapsedRealTime"), so callers advance it with their own monotonic clock. Before that both are
 * 0. Listeners of the provider's uri are told when the time arrives.
 */
public class TimeProvider extends ContentProvider {

    public static final String TAG = "TimeProvider";
    public static final String TIME_URL = "https://api.videoapp.example/time";

    public volatile long serverTime;
    public volatile long elapsedRealTime;
    public volatile boolean requesting;
    public int retryCount;

    public static long getServerTime(TimeProvider provider) {
        return provider.serverTime;
    }

    public static int getRetryCount(TimeProvider provider) {
        return provider.retryCount;
    }

    public static int getAndIncrementRetryCount(TimeProvider provider) {
        return provider.retryCount++;
    }

    public static boolean setRequesting(TimeProvider provider, boolean requesting) {
        provider.requesting = requesting;
        return requesting;
    }

    public static void callParseServerTime(TimeProvider provider, String content) {
        provider.parseServerTime(content);
    }

    public static void callRequestServerTime(TimeProvider provider) {
        provider.requestServerTime();
    }

    public static void callNotifyTimeChanged(TimeProvider provider) {
        provider.notifyTimeChanged();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Nullable
    @Override
    public Bundle call(@NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        if (!"req".equals(method)) {
            return super.call(method, arg, extras);
        }
        if (serverTime == 0L && !requesting) {
            requesting = true;
            retryCount = 0;
            requestServerTime();
        }
        Bundle bundle = new Bundle();
        bundle.putLong("serverTime", serverTime);
        bundle.putLong("elapsedRealTime", elapsedRealTime);
        return bundle;
    }

    public void requestServerTime() {
        HttpRequest request = HttpEngine.newRequest(TextHttpTask.class);
        request.useGet();
        request.setTag(TIME_URL);
        request.setCallback(new TimeProviderCallback(this));
        request.execute();
    }

    /**
     * Takes the server time from the answer: a plain number (seconds or milliseconds) or JSON with
     * "serverTime" or "time". Unreadable answers leave the time unknown.
     */
    public void parseServerTime(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        long value = 0L;
        String text = content.trim();
        try {
            if (text.startsWith("{")) {
                JSONObject json = new JSONObject(text);
                value = json.has("serverTime") ? json.optLong("serverTime") : json.optLong("time");
            } else {
                value = Long.parseLong(text);
            }
        } catch (Exception e) {
            Logger2.logWithThrowable(TAG, e);
            return;
        }
        if (value <= 0L) {
            return;
        }
        // Ten digits or fewer are seconds.
        serverTime = value < 100000000000L ? value * 1000L : value;
        elapsedRealTime = SystemClock.elapsedRealtime();
    }

    public void notifyTimeChanged() {
        Context context = getContext();
        if (context != null) {
            context.getContentResolver().notifyChange(TimeUriHolder.getUri(context), null);
        }
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        return 0;
    }
}
