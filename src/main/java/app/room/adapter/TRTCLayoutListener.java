/*
 * One-shot layout listener for TRTCMediaModule's video view: on the first global layout it
 * unregisters itself, then has the module schedule a resume.
 */
package app.room.adapter;

import android.view.ViewTreeObserver;

import com.tencent.ilive.pages.room.bizmodule.TRTCMediaModule;

/**
 * TRTC部分渲染前的监听{@link #onGlobalLayout()} 。
 */
public class TRTCLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final TRTCMediaModule owner;

    public TRTCLayoutListener(TRTCMediaModule owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        // 取消监听
        owner.videoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Removing the listener first keeps later layout passes from scheduling the resume again.
        TRTCMediaModule.callScheduleResume(owner);
    }

}
