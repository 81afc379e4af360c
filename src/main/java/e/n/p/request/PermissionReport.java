/*
 * Builds the "permission" report: for each name in a fixed list it records 1 when the app holds
 * that permission and 0 when not, all under one "pm" object. ReportTask adds the common head and
 * posts the result.
 */
package e.n.p.request;

import android.content.Context;

import org.json.JSONObject;

import app.util2.Utils;
import e.n.p.env.AlveRexCache;

/**
 * Reports which of the permissions that the id stores and device readers depend on the app holds.
 */
public class PermissionReport extends ReportTask {

    public static final String[] PERMISSIONS = {
            "android.permission.INTERNET",
            "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.ACCESS_WIFI_STATE",
            "android.permission.READ_PHONE_STATE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.WRITE_SETTINGS",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
    };

    public PermissionReport(Context context, AlveRexCache cache) {
        super(context, cache);
    }

    @Override
    public String getEvent() {
        return "permission";
    }

    @Override
    public void fill(JSONObject json) throws Exception {
        JSONObject granted = new JSONObject();
        for (String permission : PERMISSIONS) {
            // The key is the text after the last dot, so "android.permission.READ_PHONE_STATE" is
            // stored as "READ_PHONE_STATE". A name without a dot would be kept whole, since
            // lastIndexOf gives -1.
            granted.put(permission.substring(permission.lastIndexOf('.') + 1),
                    Utils.hasPermission(context, permission) ? 1 : 0);
        }
        json.put("pm", granted);
    }
}
