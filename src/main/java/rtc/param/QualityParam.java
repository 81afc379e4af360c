/*
 * Payload holding one quality sample and a list of qualities from the TRTC SDK, filled by a
 * Builder.
 */
package rtc.param;

import androidx.annotation.NonNull;

import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;

public class QualityParam extends BaseParam {
    public TRTCCloudDef.TRTCQuality                      quality;
    public ArrayList<TRTCCloudDef.TRTCQuality> qualityList;

    public static class Builder {
        public QualityParam instance = new QualityParam();

        public Builder setQuality(TRTCCloudDef.TRTCQuality quality) {
            instance.quality = quality;
            return this;
        }

        public Builder setQualityList(@NonNull ArrayList<TRTCCloudDef.TRTCQuality> list) {
            // clone makes a shallow copy, so later adds or removes on the caller's list don't
            // reach this param, while the TRTCQuality objects stay shared.
            instance.qualityList = (ArrayList<TRTCCloudDef.TRTCQuality>) list.clone();
            return this;
        }

        public QualityParam build() { return instance; }
    }
}
