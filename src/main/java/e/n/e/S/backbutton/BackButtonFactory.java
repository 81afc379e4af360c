/*
 * Builds the back-button component; build just returns a new instance with nothing attached.
 */
package e.n.e.S.backbutton;

import com.tencent.ilive.backbuttoncomponent.BackButtonComponentImpl;

import app.builder.ComponentBuilder;

public class BackButtonFactory extends ComponentBuilder {
    @Override
    public Object build() {
        return new BackButtonComponentImpl();
    }
}
