/*
 * Serves as the SuccessCallback of a mini-card info query: once the model is stored, it asks the
 * component to show the mini-card.
 */
package app.live.sytato;

import com.tencent.kaibo.openlive.livecomponent.LiveMiniCardComponentImpl;

/**
 * 加载成功后：触发 MiniCard 弹窗显示
 */
public class MiniCardLoadCallback implements LiveMiniCardComponentImpl.SuccessCallback {
    public final LiveMiniCardComponentImpl component;

    public MiniCardLoadCallback(LiveMiniCardComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onSuccess() {
        LiveMiniCardComponentImpl.triggerShowMiniCard(component);
    }
}
