package wns.report;

import app.network.auth.AuthDetectHandler;
import app.network.auth.CallbackResult;

public class StatisticCallback implements AuthDetectHandler {

    public final ReportChannel owner;

    public StatisticCallback(ReportChannel owner) {
        this.owner = owner;
    }

    @Override
    public boolean handle(CallbackResult result) {
        // Every result is forwarded to the owning channel, and this always returns true.
        ReportChannel.onAuthDetected(owner);
        return true;
    }
}
