/*
 * Reads an id kept in shared preferences. It looks up an encoded entry in an app-specific
 * preferences file, falling back to the default preferences, then decodes it with
 * EventDao.decodeContent, parses the result as JSON and returns its "id" field. Any failing step
 * yields an empty string.
 */
package com.tencent.odk.player.client.service.send;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.tencent.odk.player.client.repository.AppInfoRepository;
import com.tencent.odk.player.client.storage.EventDao;
import com.tencent.odk.player.client.util.OdkPlayerLogger;

import org.json.JSONObject;

public class AlverexProvider {

    /**
     * Preference key, decoded once on first use and then reused by every later call.
     */
    public static String alverexKey;

    public static String getAlverex(Context ctx) {
        if (alverexKey == null) {
            alverexKey = EventDao.decodeContent("4kU5z1V96TJUomD1vOU9lgj9Tw==");
        }
        SharedPreferences appPreferences = ctx.getSharedPreferences("pre_alverex_" + AppInfoRepository.getAppIdentifier(ctx), Context.MODE_PRIVATE);
        String encodedId = appPreferences.getString(alverexKey, "");
        // An empty value in the app-specific file falls through to the default preferences under
        // the same key.
        if (TextUtils.isEmpty(encodedId)) {
            SharedPreferences globalPreferences = PreferenceManager.getDefaultSharedPreferences(ctx);
            encodedId = globalPreferences.getString(alverexKey, "");
        }

        if (TextUtils.isEmpty(encodedId)) {
            return "";
        }

        String decodedValue = EventDao.decodeContent(encodedId);
        if (TextUtils.isEmpty(decodedValue)) {
            return "";
        }
        try {
            JSONObject jsonObject = new JSONObject(decodedValue);
            // optString yields an empty string when "id" is absent, so a JSON object without it
            // also returns "".
            return jsonObject.optString("id");
        } catch (Exception e) {
            OdkPlayerLogger.error("getAlverex", e);
            return "";
        }
    }

}
