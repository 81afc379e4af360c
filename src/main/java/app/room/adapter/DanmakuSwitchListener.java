/*
 * Reports danmaku state on the screen-capture module's event bus with one reused RecordScreenEvent
 * of type 7: start posts it with danmakuEnabled true, and stop shows a short toast and posts it
 * with false.
 */
package app.room.adapter;

import android.widget.Toast;

import privacy.ui.PrivacyModeListener;

import com.tencent.ilive.pages.room.bizmodule.ScreenCapLiveOperateModule;
import com.tencent.ilive.pages.room.events.RecordScreenEvent;

public class DanmakuSwitchListener implements PrivacyModeListener {
    public final ScreenCapLiveOperateModule screenCapModule;
    /**
     * The same event object is changed and reposted on each call, so a receiver that keeps a
     * reference sees its value change later.
     */
    public RecordScreenEvent event;

    public DanmakuSwitchListener(ScreenCapLiveOperateModule module) {
        this.screenCapModule = module;
        event = new RecordScreenEvent(7);
    }

    @Override
    public void onStart() {
        event.danmakuEnabled = true;
        screenCapModule.getEventBus().post(event);
    }

    @Override
    public void onStop() {
        ScreenCapLiveOperateModule.getToastHelper(screenCapModule).show("已关闭弹幕推送，浮窗模式下你将不会收到弹幕消息", Toast.LENGTH_SHORT);
        event.danmakuEnabled = false;
        screenCapModule.getEventBus().post(event);
    }
}
