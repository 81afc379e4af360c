/*
 * Sets up the model registry with the application and a report-event hook, gives AppContextHolder
 * the application and a stat hook, then registers ModelRegistrar's key-to-model classes, all
 * inside launch trace markers when tracing is enabled.
 */
package app.bootstrap;

import app.report.base.ReportEventBase;
import app.report.base.ReportStatBase;
import app.core.AppContext;
import app.trace.Trace;
import app.model.registry.AppContextHolder;
import app.model.registry.ModelRegistry;
import app.startup.ApplicationDelegate;

public class RefreshManagerHelper {
    public static void init() {
        if (AppContext.isTraceEnabled()) {
            Trace.beginTrace("launch_application", "RefreshManagerHelper.init()", "init()");
        }
        ModelRegistry.initialize(ApplicationDelegate.getApplication(), new ReportEventBase());
        AppContextHolder.initialize(ApplicationDelegate.getApplication(), new ReportStatBase());
        ModelRegistry.registerModels(new ModelRegistrar());
        if (AppContext.isTraceEnabled()) {
            Trace.endTrace("launch_application", "RefreshManagerHelper.init()", "init()");
        }
    }
}
