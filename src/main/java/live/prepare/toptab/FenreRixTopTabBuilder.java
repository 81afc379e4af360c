/*
 * Creates the prepare-screen top tab component and gives it a TopTabConfigProvider bound to this
 * builder, so the component can reach the UI component registry later.
 */
package live.prepare.toptab;

import com.tencent.tmgp.livepreparetoptabcomponent.FenreRixTopTabComponentImpl;

import app.live.tab.ui.StartOpListener;
import app.builder.ComponentBuilder;

/**
 * 此module需要创建prepare 导航tab相关的组件
 */
public class FenreRixTopTabBuilder extends ComponentBuilder{

    @Override
    public Object build() {
        StartOpListener component = new FenreRixTopTabComponentImpl();
        component.setViewHolderProvider(new TopTabConfigProvider(this));
        return component;
    }
}
