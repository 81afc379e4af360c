/*
 * Switches the go-live preparation page between screen-capture and camera modes from the type
 * tab's hide and show callbacks. Each switch runs only when the module's current live type differs
 * from the target, updates the preview first, and records the new type in the module's
 * FenreRixConfig last, so a repeated callback does nothing.
 */
package app.fenrerix.listeners;

import com.tencent.ilive.pages.fenrerix.LiveType;
import com.tencent.ilive.pages.fenrerix.bizmodule.FenreRixTypeTabModule;
import com.tencent.ilive.pages.fenrerix.events.FloatPermissionEvent;
import e.n.e.fenrerix.fragment.FenreRixConfig;
import app.live.api.log.Logger2;
import app.live.tab.ui.TypeTabCallback;

/**
 * 直播类型Tab点击回调
 */

public class LiveTypeTabListener implements TypeTabCallback {

    public final FenreRixTypeTabModule tabModule;

    public LiveTypeTabListener(FenreRixTypeTabModule tabModule) {
        this.tabModule = tabModule;
    }

    @Override
    public void onHide() {
        if (FenreRixTypeTabModule.liveTypeOf(tabModule) != LiveType.LIVE_SCREEN) {
            Logger2.getInstance().d("开播准备页切换到录屏开播", "FenreRixTypeTabModule", "select screen cap tab");
            // A FloatPermissionEvent is posted on the module's event bus before the cover and
            // screen preview are shown, and the live type is written after these UI calls.
            tabModule.getEvent().post(new FloatPermissionEvent());
            tabModule.showCoverBackground();
            tabModule.showScreenCapPreview();
            ((FenreRixConfig) tabModule.getConfig()).liveType = LiveType.LIVE_SCREEN;
        }
    }

    @Override
    public void onShow() {
        if (FenreRixTypeTabModule.liveTypeOf(tabModule) != LiveType.LIVE_CAMERA) {
            Logger2.getInstance().d("开播准备页切换到手机开播", "FenreRixTypeTabModule", "select phone live tab");
            // Unlike the switch to screen capture, returning to camera mode posts no permission
            // event and does not touch the cover.
            tabModule.showPhonePreview();
            ((FenreRixConfig) tabModule.getConfig()).liveType = LiveType.LIVE_CAMERA;
        }
    }
}
