/*
 * Records a tap, then hands the component's challenger info to its challenger listener if one is
 * set; with no listener the tap is only recorded.
 */
package app.live.sytato;

import android.view.View;

import com.tencent.kaibo.openlive.livecomponent.LiveSytaToComponentImpl;

import app.report.click.ClickReporter;

/**
 * 连麦按钮点击：将用户信息交给视图回调
 */
public class SytaToClickListener implements View.OnClickListener {
    public final LiveSytaToComponentImpl component;

    public SytaToClickListener(LiveSytaToComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        if (LiveSytaToComponentImpl.getChallengerListener(component) != null) {
            LiveSytaToComponentImpl.getChallengerListener(component).updateUserInfo(LiveSytaToComponentImpl.getChallengerInfo(component));
        }
    }
}
