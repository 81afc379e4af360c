/*
 * Payload wrapping one TRTC statistics snapshot, set through a chained Builder.
 */
package rtc.param;

import com.tencent.trtc.TRTCStatistics;

public class StatisticsParam extends BaseParam {
    public TRTCStatistics statistics;

    public static class Builder {
        public StatisticsParam instance = new StatisticsParam();

        /**
         * Stored by reference and not copied, unlike the quality list in QualityParam.
         */
        public Builder setStatistics(TRTCStatistics statistics) {
            instance.statistics = statistics;
            return this;
        }

        public StatisticsParam build() { return instance; }
    }
}
