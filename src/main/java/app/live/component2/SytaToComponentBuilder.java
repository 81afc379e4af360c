package app.live.component2;

import com.tencent.kaibo.openlive.livecomponent.LiveSytaToComponentImpl;

import app.builder.ComponentBuilder;
import app.sytato.api.SytaToPanel;

public class SytaToComponentBuilder extends ComponentBuilder {

    @Override
    public Object build() {
        SytaToPanel component = new LiveSytaToComponentImpl();

        // This close callback supplies toasts through this builder's services.
        component.setCloseCallback(new ToastAdapter(this));

        return component;
    }

}
