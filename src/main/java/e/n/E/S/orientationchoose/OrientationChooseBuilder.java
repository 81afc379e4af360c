package e.n.e.S.orientationchoose;

import com.tencent.tmgp.orientationchoosecomponent.OrientationChooseComponentImpl;

import app.live.component.core.builder.ComponentBuilder;

public class OrientationChooseBuilder extends ComponentBuilder {

    public OrientationChooseBuilder() {
    }

    @Override
    public Object build() {
        return new OrientationChooseComponentImpl();
    }
}
