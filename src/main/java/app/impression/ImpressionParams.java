/*
 * Builds extra report fields from an Impression: its reportParams string parsed into a map, plus
 * its reportKey. Returns null when there is no impression.
 */
package app.impression;

import androidx.annotation.Nullable;

import com.tencent.videolite.android.datamodel.litejce.Impression;

import app.report.builder.ReportBuilder;

import java.util.Map;

public class ImpressionParams implements ReportBuilder.ExtraProvider {
    public Impression impression;

    public ImpressionParams(Impression impression) {
        this.impression = impression;
    }

    @Nullable
    @Override
    public Map<String, String> getExtras() {
        if (null == impression) {
            return null;
        }
        Map<String, String> map = UrlParamParser.parseParams(impression.reportParams);

        // Put after parsing, so reportKey replaces any key of the same name that came from
        // reportParams.
        map.put("reportKey", impression.reportKey);

        return map;
    }
}
