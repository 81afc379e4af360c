package app.sytato;

import com.tencent.kaibo.openlive.livecomponent.LiveSytaToComponentImpl;

import app.sytato.api.SytaToPanel;
import app.builder.ComponentBuilder;

public class SytaToComponentFactory extends ComponentBuilder {
    @Override
    public Object build() {
        // The toast provider is handed over before the panel is returned.
        SytaToPanel itemView = new LiveSytaToComponentImpl();
        itemView.setToastProvider(new SytaToToastProvider(this));
        return itemView;
    }

}
