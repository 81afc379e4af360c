package ui.ratevideo;

import com.tencent.ilive.changevideoratecomponent.ChangeVideoRateComponentImpl;
import app.builder.ComponentBuilder;
import app.live.api.log.Logger3;

/**
 * Builds the change video rate component; its quality dialog logs through the live SDK's logger.
 */
public class RateVideoBuilder extends ComponentBuilder {
    @Override
    public Object build() {
        ChangeVideoRateComponentImpl component = new ChangeVideoRateComponentImpl();
        component.setLoggerHolder(() -> getCoreServices().getService(Logger3.class));
        return component;
    }
}
