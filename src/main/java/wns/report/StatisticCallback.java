package wns.report;

import wns.net.sdk.base.util.detect.AuthDetectHandler;
import wns.net.sdk.base.util.detect.CallbackResult;

public class StatisticCallback implements AuthDetectHandler {

    public final ReportChannel owner;

    public StatisticCallback(ReportChannel owner) {
        this.owner = owner;
    }

    @Override
    public boolean handle(CallbackResult result) {
        // Every call delivers what the owning channel has collected, and this always returns true.
        owner.flush();
        owner.upload();
        return true;
    }
}
