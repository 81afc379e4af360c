package e.n.H.service;

import com.tencent.wnsnetsdk.service.WnsGlobal;

import wns.report.ReportChannel;
import wns.report.Statistic;

public final class DomainSuffixInterceptor implements ReportChannel.Interceptor {
    @Override
    public Statistic intercept(Statistic statistic) {
        String domain = statistic.getEncodedValue(10);
        // ".qq" is appended to field 10 only when WnsGlobal.isAppDomain accepts it. Otherwise the statistic
        // passes through unchanged.
        if (WnsGlobal.isAppDomain(domain)) {
            statistic.setValue(10, domain + ".qq");
        }
        return statistic;
    }
}
