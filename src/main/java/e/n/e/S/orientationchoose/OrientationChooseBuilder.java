/*
 * Returns a new orientation choose component on every build call, without binding any adapter,
 * listener or context to it.
 */
package e.n.e.S.orientationchoose;

import com.tencent.tmgp.orientationchoosecomponent.OrientationChooseComponentImpl;

import app.builder.ComponentBuilder;

public class OrientationChooseBuilder extends ComponentBuilder {

    public OrientationChooseBuilder() {
    }

    @Override
    public Object build() {
        return new OrientationChooseComponentImpl();
    }
}
