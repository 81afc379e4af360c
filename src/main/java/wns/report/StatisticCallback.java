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
        // Every call delivers what the owning channel has collected, and this always returns true.
        owner.flush();
        owner.upload();
        return true;
    }
}
