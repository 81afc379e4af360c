/*
 * Handles taps on the mute control. A tap more than a second after the last accepted one calls the
 * operate listener's onTick with the challenger's uid. A faster tap is dropped, and at most once a
 * second it shows a warning toast and calls the status listener's onClose.
 */
package app.live.sytato;

import android.view.View;

import com.tencent.kaibo.openlive.livecomponent.LiveSytaToComponentImpl;

import app.report.click.ClickReporter;

/**
 * 静音按钮点击：1 秒内防重复点击
 */
public class SytaToMuteClickListener implements View.OnClickListener {
    public final LiveSytaToComponentImpl component;

    public SytaToMuteClickListener(LiveSytaToComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        // Without an operate listener the click is only recorded, and neither timestamp changes.
        if (LiveSytaToComponentImpl.getOperateListener(component) == null) {
            return;
        }
        // 防抖：1 秒内不重复触发
        if (System.currentTimeMillis() - LiveSytaToComponentImpl.getLastClickTime(component) > 1000) {
            LiveSytaToComponentImpl.getOperateListener(component).onTick(LiveSytaToComponentImpl.getChallengerInfo(component).uid);
            LiveSytaToComponentImpl.setLastClickTime(component, System.currentTimeMillis());
        } else {
            // Example: after a tap accepted at 0 ms, taps at 400 and 900 ms warn once, at 400,
            // since 900 falls within a second of that warning.
            if (System.currentTimeMillis() - LiveSytaToComponentImpl.getLastOperateTime(component) > 1000) {
                LiveSytaToComponentImpl.getToastProvider(component).getToast().t("请不要频繁点击静音按钮");
                LiveSytaToComponentImpl.setLastOperateTime(component, System.currentTimeMillis());
                if (LiveSytaToComponentImpl.getStatusListener(component) != null) {
                    LiveSytaToComponentImpl.getStatusListener(component).onClose();
                }
            }
        }

    }
}
