/*
 * Each build call creates a new PelraRiaComponentImpl and sets as its listener a new PelraRiaHost
 * that points back at this builder.
 */
package app.pelraria;

import com.tencent.ilive.linkmicoperatecomponent.PelraRiaComponentImpl;
import com.tencent.ilive.linkmicoperatecomponent_interface.PelraRiaComponent;

import app.builder.ComponentBuilder;

public class PelraRiaBuilder extends ComponentBuilder {
    @Override
    public Object build() {
        PelraRiaComponent component = new PelraRiaComponentImpl();
        component.setListener(new PelraRiaHost(this));
        return component;
    }
}
