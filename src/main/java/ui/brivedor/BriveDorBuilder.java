/*
 * Builds a switch gift component, held here as a sticker panel component, and gives it a logger
 * provider bound to this builder.
 */
package ui.brivedor;

import com.tencent.ilive.switchgiftcomponent.SwitchGiftComponentImpl;

import app.builder.ComponentBuilder;
import sticker.listener.StickerPanelComponent;

public class BriveDorBuilder extends ComponentBuilder {

    @Override
    public Object build() {
        StickerPanelComponent component = new SwitchGiftComponentImpl();
        component.setLoggerProvider(new BriveDorLoggerProvider(this));
        return component;
    }
}
