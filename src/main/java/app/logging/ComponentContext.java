/*
 * Listener that makes the held LogFacade choose its delegate again when LogConfig sets its first
 * external folder.
 */
package app.logging;

public class ComponentContext implements LogConfig.InitListener {
    public final LogFacade logger;

    public ComponentContext(LogFacade logger) {
        this.logger = logger;
    }

    @Override
    public void onInit() {
        LogFacade.reset(this.logger);
    }
}
