/*
 * Builds the operate-more component: a new OperateMoreComponentImpl gets an OperateMoreAdapter
 * made from this builder as its data source, set before the view is returned.
 */
package e.n.e.S.operatemore;

import com.tencent.ilive.operatemorecomponent.OperateMoreComponentImpl;

import app.builder.ComponentBuilder;
import app.ui.actionsheet.OperateMoreView;

public class OperateMoreBuilder extends ComponentBuilder {

    public OperateMoreBuilder() {
    }

    @Override
    public Object build() {
        OperateMoreView operatemoreview = new OperateMoreComponentImpl();
        operatemoreview.setDataSource(new OperateMoreAdapter(this));
        return operatemoreview;
    }
}
