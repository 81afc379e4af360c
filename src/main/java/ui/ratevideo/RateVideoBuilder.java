package ui.ratevideo;

import com.tencent.ilive.changevideoratecomponent.ChangeVideoRateComponentImpl;

import app.builder.ComponentBuilder;

/**
 * Builds the change video rate component with no host or services attached.
 */
public class RateVideoBuilder extends ComponentBuilder {
    @Override
    public Object build() {
        return new ChangeVideoRateComponentImpl();
    }
}
