/*
 * Creates a new luxury-gift component for each build() call and returns it as a plain Object.
 */
package live.luxury.gift;

import com.tencent.ilive.uicomponent.luxurygiftcomponent.LuxuryGiftComponentImpl;

import app.builder.ComponentBuilder;

public class LuxuryGiftBuilder extends ComponentBuilder {

    @Override
    public Object build() {
        return new LuxuryGiftComponentImpl();
    }

}
