// Stand-in for the shaded OpenTelemetry core that the tree's com.tencent.opentelemetry SDK builds on
// (shaded.telemetry.core), written from its callers in com/tencent/opentelemetry/sdk/trace.
package shaded.telemetry.core.sdk.trace.samplers;

import com.tencent.opentelemetry.sdk.trace.samplers.SamplingDecision;

/** The fixed answers of the always-on / always-off samplers. */
public final class SamplingOutcomes {
    public static final SamplingOutcome drop = new Fixed(SamplingDecision.DROP);
    public static final SamplingOutcome recordAndSample = new Fixed(SamplingDecision.RECORD_AND_SAMPLE);

    private SamplingOutcomes() {
    }

    static final class Fixed implements SamplingOutcome {
        private final SamplingDecision decision;

        Fixed(SamplingDecision decision) {
            this.decision = decision;
        }

        @Override
        public SamplingDecision getDecision() {
            return decision;
        }

        @Override
        public String toString() {
            return "SamplingOutcome{" + decision + "}";
        }
    }
}
