/*
 * Acts as a report delegate that forwards flush and report calls to the delegate supplied by
 * AppContext, and does nothing while that delegate is null. Construction captures the delegate
 * into a static field and registers a runtime observer, so a move to background triggers a flush.
 */
package wns.report;

import com.tencent.wnsnetsdk.service.WnsGlobal;

import app.core.AppContext;
import app.util.LazyValue;

/**
 * 上报器
 *
 * @see AppContext#getInstance()
 * @see AppContext#getZZReport()
 */
public class WnsGlobalReporter extends AppContext.ReportDelegate {

    public static final LazyValue<WnsGlobalReporter> FACTORY = new GlobalFactory();
    /**
     * The field is static, so each construction overwrites it for every instance.
     */
    public static AppContext.ReportDelegate reportDelegate;

    /**
     * @return Global Reporter.
     */
    public static WnsGlobalReporter getInstance() {
        return FACTORY.get();
    }

    /**
     * Field initializers run before the constructor body, so the observer registered there is
     * never null.
     */
    public WnsGlobal.RuntimeStateObserver runtimeListener = new RuntimeStateListener(this);

    public WnsGlobalReporter() {
        reportDelegate = AppContext.getInstance().getZZReport();
        WnsGlobal.registerRuntimeStateObserver(runtimeListener);
    }

    @Override
    public void flush() {
        if (reportDelegate != null) {
            reportDelegate.flush();
        }
    }

    @Override
    public void report(int requestSize, String responseCode, long timeCost) {
        if (reportDelegate != null) {
            reportDelegate.report(requestSize, responseCode, timeCost);
        }
    }
}
