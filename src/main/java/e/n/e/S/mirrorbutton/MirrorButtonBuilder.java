/*
 * Supplies the mirror button component: each build call returns a new MirrorButtonComponentImpl,
 * with no adapter or data source attached.
 */
package e.n.e.S.mirrorbutton;

import com.tencent.ilive.mirrorbuttoncomponent.MirrorButtonComponentImpl;

import app.builder.ComponentBuilder;

public class MirrorButtonBuilder extends ComponentBuilder {

    public MirrorButtonBuilder() {
    }

    @Override
    public Object build() {
        return new MirrorButtonComponentImpl();
    }
}
