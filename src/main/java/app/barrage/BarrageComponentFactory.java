/*
 * Builds the barrage component and, before returning it, gives it a DanmuAdapterImpl bound to this
 * factory so that it can reach core services.
 */
package app.barrage;

import com.tencent.ilive.barragecomponent.BarrageComponentImpl;

import sdk.live.component.barrage.BarrageComponent;
import app.builder.ComponentBuilder;

public class BarrageComponentFactory extends ComponentBuilder {

    @Override
    public Object build() {
        BarrageComponent barrageComponent = new BarrageComponentImpl();
        barrageComponent.setSdkContext(new DanmuAdapterImpl(this));
        return barrageComponent;
    }

}
