/*
 * Each build call returns a fresh pendant controller component, and no host, adapter or context is
 * attached here.
 */
package e.n.e.S.pendant;

import com.tencent.ilive.pendantcontrollercomponent.PendantControllerComponentImpl;

import app.builder.ComponentBuilder;

public class PendantControllerBuilder extends ComponentBuilder {

    public PendantControllerBuilder() {
    }

    @Override
    public Object build() {
        return new PendantControllerComponentImpl();
    }
}
