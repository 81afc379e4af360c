/*
 * Registers the shared BackgroundListener with AppSwitchListeners, bracketed by launch trace
 * markers when tracing is enabled.
 */
package app.bootstrap;

import app.core.AppContext;
import app.trace.Trace;
import app.network.AppSwitchListeners;

public class LogBusinessHelper {
    
    /**
     * Static and created once, so every init call adds this same instance;
     * MainAppDelegate.initDelayedServices is the caller.
     */
    public static AppSwitchListeners.SwitchListener listener = new BackgroundListener();
    
    public static void init() {
        if (AppContext.isTraceEnabled()) {
            Trace.beginTrace("launch_application", "QQLiveLogBusinessHelper.init()", "init()");
        }
        AppSwitchListeners.addListener(listener);
        if (AppContext.isTraceEnabled()) {
            Trace.endTrace("launch_application", "QQLiveLogBusinessHelper.init()", "init()");
        }
    }
}
