/*
 * Builds the SytaTo panel component and wires it to a ToastAdapter tied to this builder before
 * returning it, so the panel is complete when returned.
 */
package app.live.component2;

import com.tencent.kaibo.openlive.livecomponent.LiveSytaToComponentImpl;

import app.builder.ComponentBuilder;
import app.sytato.api.SytaToPanel;

public class SytaToComponentBuilder extends ComponentBuilder {

    @Override
    public Object build() {
        SytaToPanel component = new LiveSytaToComponentImpl();

        // The toast provider supplies toasts through this builder's services.
        component.setToastProvider(new ToastAdapter(this));

        return component;
    }

}
