package app.sytato;

import com.tencent.ilive.linkmiccomponent.LinkMicComponentImpl;

import app.sytato.api.SytaToPanel;
import app.builder.ComponentBuilder;

public class SytaToComponentFactory extends ComponentBuilder {
    @Override
    public Object build() {
        // The toast provider is handed over as the close callback before the panel is returned.
        SytaToPanel itemView = new LinkMicComponentImpl();
        itemView.setCloseCallback(new SytaToToastProvider(this));
        return itemView;
    }

}
