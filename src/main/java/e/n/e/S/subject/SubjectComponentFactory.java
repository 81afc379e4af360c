/*
 * Builds the label-selection component and sets its provider to a SubjectAdapter bound to this
 * factory, which resolves its services through the factory's context.
 */
package e.n.e.S.subject;

import com.tencent.kaibo.openlive.livecomponent.SelectLabelComponentImpl;

import app.builder.ComponentBuilder;
import app.live.ui.events.LabelComponent;

/**
 * 标签、话题等模块的组装类
 */
public class SubjectComponentFactory extends ComponentBuilder {

    @Override
    public Object build() {
        LabelComponent impl = new SelectLabelComponentImpl();
        impl.setProvider(new SubjectAdapter(this));

        return impl;
    }

}
