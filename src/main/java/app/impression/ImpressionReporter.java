/*
 * Sends one key-value stats event for an Impression, carrying reportKey and reportParams only when
 * they are non-empty. The event id is the impression's reportEventId, or
 * "video_jce_poster_exposure" when that is empty.
 */
package app.impression;

import android.text.TextUtils;

import com.tencent.videolite.android.datamodel.litejce.Impression;

import app.stats.report.StatReporter;

import java.util.HashMap;

public class ImpressionReporter {
    public static void reportImpression(Impression impression) {
        if (null == impression) {
            return;
        }

        // An impression with only an event id and no key or params sends nothing.
        if (TextUtils.isEmpty(impression.reportKey) && TextUtils.isEmpty(impression.reportParams)) {
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(impression.reportKey)) {
            map.put("reportKey", impression.reportKey);
        }
        if (!TextUtils.isEmpty(impression.reportParams)) {
            map.put("reportParams", impression.reportParams);
        }
        if (TextUtils.isEmpty(impression.reportEventId)) {
            StatReporter.reportKv("video_jce_poster_exposure", map);
        } else {
            StatReporter.reportKv(impression.reportEventId, map);
        }
    }
}
