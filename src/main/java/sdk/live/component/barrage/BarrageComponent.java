package sdk.live.component.barrage;

import android.view.View;
import android.view.ViewStub;

import com.tencent.ilive.uicomponent.UIOuter;

/**
 * The landscape barrage: a switch button and a barrage layer, each inflated from its own ViewStub.
 * Text and gift messages handed in are shown as barrage items.
 */
public interface BarrageComponent extends UIOuter {

    void initViews(View decorView, ViewStub barrageSwitch, ViewStub barrageRoot);

    void setSdkContext(DanmuAdapter context);

    void setBarrageHandler(BarrageSource handler);

    void setSwitchVisible(boolean visible);

    void setSwitchClickable(boolean clickable);

    void updateSwitchState(boolean turnOn);

    void setDanMuVisible(boolean visible);

    void setBarrageMsgListener(DanmuMessage msgListener);

    void setBarrageStateListener(GiftMessage giftListener);
}
