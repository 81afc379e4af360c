/*
 * Supplies statistics values as JSON built from the live user name, the live account's user id
 * and, for keys starting with cmdKey, the first label's category fields. resolveWithBundle ignores
 * both key and bundle and writes only the two user fields. getAllValues comes from StatReporter.
 */
package e.n.g.a.host;

import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo;
import com.tencent.videolite.android.datamodel.model.ConfigConst;

import app.account.AccountManager;
import app.stats.report.StatReporter;
import app.service.hub.ConfigStore;
import app.live.room.LabelJsonUtils;
import app.live.room.LiveSdkLauncher;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StatParamProvider implements ConfigStore {
    public final String cmdKey;

    public StatParamProvider() {
        cmdKey = "ilive.commproxy.cmd.0x5001_0x13";
    }

    @Override
    public String resolve(String key) {
        // A null or empty key, and any key not starting with cmdKey, gives an empty string rather
        // than empty JSON.
        if (TextUtils.isEmpty(key)) {
            return "";
        } else if (key.startsWith(cmdKey)) {
            JSONObject infoJson = new JSONObject();
            try {
                infoJson.put("cp_id", LiveSdkLauncher.getUserName());
                // vcuid falls back to an empty string when there is no live account.
                infoJson.put("vcuid", AccountManager.getInstance().getLiveAccount() == null ? "" : AccountManager.getInstance().getLiveAccount().getUserId());
                LabelInfo labelInfo = LabelJsonUtils.fromJson(LiveSdkLauncher.getFirstLabelName());
                // Without a parsed label only cp_id and vcuid are written; when a label exists,
                // both category name fields are set to empty strings.
                if (labelInfo != null) {
                    infoJson.put("program_first_category", labelInfo.first_cate_id);
                    infoJson.put("program_first_category_name", "");
                    infoJson.put("program_second_category", labelInfo.second_cate_id);
                    infoJson.put("program_second_category_name", "");
                    infoJson.put("program_label_id", labelInfo.id);
                    infoJson.put("program_label_name", labelInfo.name);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // On a JSONException the object built so far is still returned, without the key of the
            // failing put or any after it.
            return infoJson.toString();
        }
        return "";
    }

    @Override
    public Map<String, String> getValues(String prefix) {
        return null;
    }

    @Override
    public String getPrefix() {
        return ConfigConst.MTA_BEACON_APP_KEY;
    }

    @Override
    public String resolveWithBundle(String key, Bundle params) {
        JSONObject infoJson = new JSONObject();
        try {
            infoJson.put("cp_id", LiveSdkLauncher.getUserName());
            infoJson.put("vcuid", AccountManager.getInstance().getLiveAccount() == null ? "" : AccountManager.getInstance().getLiveAccount().getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return infoJson.toString();
    }

    @Override
    public Map<String, String> getAllValues() {
        return StatReporter.buildUserInfoMap();
    }

    @Override
    public boolean isReady() {
        return false;
    }

}
