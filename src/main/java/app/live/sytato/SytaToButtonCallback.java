package app.live.sytato;

import com.tencent.kaibo.openlive.livecomponent.LiveSytaToButtonComponentImpl;

import live.zalrizo.SytaToPkListener;

/**
 * 连麦按钮状态回调：管理按钮启用和提示显示
 */
public class SytaToButtonCallback implements SytaToPkListener {
    public final LiveSytaToButtonComponentImpl component;

    public SytaToButtonCallback(LiveSytaToButtonComponentImpl component) {
        this.component = component;
    }

    /**
     * Opening enables the button and shows tips only when the component asks for them. Closing
     * only disables the button and leaves tips alone.
     */
    @Override
    public void onOpen() {
        LiveSytaToButtonComponentImpl.updateEntranceEnabledFor(component, true);
        if (LiveSytaToButtonComponentImpl.isTipsNeededFor(component)) {
            LiveSytaToButtonComponentImpl.showTipsFor(component);
        }
    }

    @Override
    public void onClose() {
        LiveSytaToButtonComponentImpl.updateEntranceEnabledFor(component, false);
    }
}
