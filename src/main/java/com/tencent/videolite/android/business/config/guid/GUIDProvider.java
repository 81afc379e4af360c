/*
 * Serves a guid through ContentProvider.call, backed by one SharedPreferences entry, and starts a
 * network fetch when that entry is empty. call reads the stored value first and answers with it; a
 * getGuid miss also calls refreshGuidFromNetwork. That method builds a StGuidGetRequest, hands the
 * HTTP engine callbacks that hold this provider, and records the request id. handleGuidResponse
 * writes a usable guid to the entry, so later calls return it. The other provider operations
 * return null or 0.
 */
package com.tencent.videolite.android.business.config.guid;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.videolite.android.basicapi.BasicApplication;
import com.tencent.videolite.android.datamodel.litejce.StGuidGetRequest;
import com.tencent.videolite.android.datamodel.litejce.StGuidGetResponse;

import app.log.api.Logger2;
import e.n.E.a.g.a.guid.GuidProgressCallback;
import e.n.E.a.g.a.guid.GuidRefreshCallback;
import http.engine.HttpEngine;
import http.engine.request.HttpRequest;
import net.jalvovia.jce.JceHttpTask;

/**
 * Keeps the device's guid for every process of the app (authority {package}.GUIDProvider).
 * call("getGuid") answers the stored guid and, while there is none, asks the server for one
 * (StGuidGet); call("getCacheGuid") answers the stored guid only. Answers are bundles with "guid"
 * ("" until the server has given one).
 */
public class GUIDProvider extends ContentProvider {

    public static final String TAG = "GUIDProvider";
    public static final String PREFS_NAME = "guid_provider";
    public static final String KEY_GUID = "guid";

    /**
     * Id of the request in flight, -1 when none.
     */
    public volatile int requestId = -1;

    public static Uri getProviderUri() {
        return Uri.parse("content://" + BasicApplication.getApplication().getPackageName() + ".GUIDProvider");
    }

    /**
     * Stores the id on the given provider and returns it unchanged, so a caller can set and use it
     * in one expression.
     */
    public static int setRequestId(GUIDProvider provider, int requestId) {
        provider.requestId = requestId;
        return requestId;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Nullable
    @Override
    public Bundle call(@NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        // Read before any fetch, so a getGuid call that starts a fetch still answers with the old
        // empty value; the new guid appears only in a later call.
        String guid = getStoredGuid();
        if ("getGuid".equals(method)) {
            if (TextUtils.isEmpty(guid)) {
                refreshGuidFromNetwork();
            }
        } else if (!"getCacheGuid".equals(method)) {
            return super.call(method, arg, extras);
        }
        Bundle bundle = new Bundle();
        bundle.putString(KEY_GUID, guid);
        return bundle;
    }

    public synchronized void refreshGuidFromNetwork() {
        // Any id other than -1 counts as a request in flight, and the call returns at once;
        // synchronized keeps two threads from both passing this check.
        if (requestId != -1) {
            return;
        }
        StGuidGetRequest request = new StGuidGetRequest();
        request.iPlatform = 3;
        // Milliseconds divided by 1000 give whole seconds, e.g. 1500 ms becomes 1.
        request.nUnixtime = System.currentTimeMillis() / 1000L;
        HttpRequest httpRequest = HttpEngine.newRequest(JceHttpTask.class);
        httpRequest.usePost();
        httpRequest.setBody(request);
        httpRequest.setCallback(new GuidRefreshCallback(this));
        httpRequest.setProgressListener(new GuidProgressCallback(this));
        // The id from execute is stored while the lock is held, so a thread waiting on the lock
        // sees it and does not send a second request.
        requestId = httpRequest.execute();
        Logger2.logVerbose(TAG, "refreshGUIDFromNetWork requestId = " + requestId);
    }

    /**
     * Stores the server's guid; an error answer or an empty guid changes nothing.
     */
    public void handleGuidResponse(StGuidGetResponse response) {
        if (response == null || response.errCode != 0 || TextUtils.isEmpty(response.strGuid)) {
            Logger2.logVerbose(TAG, "guid response without guid");
            return;
        }
        SharedPreferences prefs = getPrefs();
        if (prefs != null) {
            // apply writes to disk in the background, but getStoredGuid in this process sees the
            // new in-memory value at once.
            prefs.edit().putString(KEY_GUID, response.strGuid).apply();
        }
    }

    public String getStoredGuid() {
        SharedPreferences prefs = getPrefs();
        // Before the provider has a context there are no prefs, and the guid reads as empty.
        return prefs == null ? "" : prefs.getString(KEY_GUID, "");
    }

    public SharedPreferences getPrefs() {
        Context context = getContext();
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        // Only call is served; query, getType, insert, delete and update do nothing here.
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
