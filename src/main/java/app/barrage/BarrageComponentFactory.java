package app.barrage;

import com.tencent.ilive.barragecomponent.BarrageComponentImpl;

import app.barrage.api.BarrageComponent;
import app.builder.ComponentBuilder;

public class BarrageComponentFactory extends ComponentBuilder {

    @Override
    public Object build() {
        // The adapter is set before return, so the component gets config, images and logging.
        BarrageComponent barrageComponent = new BarrageComponentImpl();
        barrageComponent.setAdapter(new DanmuAdapterImpl(this));
        return barrageComponent;
    }

}
