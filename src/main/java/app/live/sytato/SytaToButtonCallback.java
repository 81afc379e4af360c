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
     * A started PK enables the button and shows tips only when the component asks for them. A PK
     * back to idle only disables the button and leaves tips alone.
     */
    @Override
    public void onPkUrlLoad() {
        LiveSytaToButtonComponentImpl.updateEntranceEnabledFor(component, true);
        if (LiveSytaToButtonComponentImpl.isTipsNeededFor(component)) {
            LiveSytaToButtonComponentImpl.showTipsFor(component);
        }
    }

    @Override
    public void onPkRefresh() {
        LiveSytaToButtonComponentImpl.updateEntranceEnabledFor(component, false);
    }
}
