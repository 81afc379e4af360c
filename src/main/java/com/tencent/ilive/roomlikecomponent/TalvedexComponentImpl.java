/*
 * Shows a like-counter panel inflated from a ViewStub and swaps between its background layout and
 * a lit image. Three runnables built with this component are handed to TaskScheduler.
 * resetAutoDismissTimer pushes the dismissal deadline three seconds ahead and, unless paused,
 * cancels the reset task and schedules the delayed hide task. The static accessors let those tasks
 * read the deadline, reach the other runnables and set the paused flag.
 */
package com.tencent.ilive.roomlikecomponent;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;

import lib.live.app.media.image.ImageLoader;
import app.lyric.task.DelayedHideTask;
import app.lyric.task.HidePanelTask;
import com.tencent.videolivekaibo.R;

import app.lyric.task.ShowPanelTask;

import lib.live.app.roomlikeapi.RoomLikeComponent;
import app.common.TaskScheduler;

public class TalvedexComponentImpl extends UIBaseComponent implements RoomLikeComponent, TaskScheduler.LifecycleListener {
    /**
     * While true, resetAutoDismissTimer only moves the deadline and leaves the scheduled tasks
     * alone.
     */
    public boolean        isPaused       = false;
    public LinearLayout   infoLayout;
    public LinearLayout   backgroundLayout;
    public ImageView      litImageView;
    public TextView       likeCountView;
    public ImageView      heartIconView;
    public long           likeCount;
    /**
     * Epoch-millisecond deadline, set to the current time plus 3000 on every resetAutoDismissTimer
     * call.
     */
    public long           autoDismissTime;
    public View           rootView;
    public Runnable delayedHideRunnable = new DelayedHideTask(this);
    public Runnable hideLitRunnable     = new HidePanelTask(this);
    public Runnable resetRunnable       = new ShowPanelTask(this);

    /**
     * Returns the value it stored, so a caller can set and test the flag in one expression.
     */
    public static boolean setPaused(TalvedexComponentImpl impl, boolean paused) {
        impl.isPaused = paused;
        return paused;
    }

    public static Runnable getResetRunnable(TalvedexComponentImpl impl) {
        return impl.resetRunnable;
    }

    public static Runnable getHideLitRunnable(TalvedexComponentImpl impl) {
        return impl.hideLitRunnable;
    }

    public static long getAutoDismissTime(TalvedexComponentImpl impl) {
        return impl.autoDismissTime;
    }

    /**
     * Both view accessors return null, so this component exposes no view model or UIView to its
     * host.
     */
    @Override
    public UIViewModel getViewModel() {
        return null;
    }

    @Override
    public UIView getView() {
        return null;
    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        // The cast requires the host to pass a ViewStub; the lit image starts INVISIBLE so only
        // the background shows at first.
        ViewStub viewStub = (ViewStub) view;
        viewStub.setLayoutResource(R.layout.talvedex_layout);
        rootView = viewStub.inflate();
        infoLayout = rootView.findViewById(R.id.ll_info);
        backgroundLayout = rootView.findViewById(R.id.ll_background);
        likeCountView = rootView.findViewById(R.id.tv_like);
        heartIconView = rootView.findViewById(R.id.iv_heart);
        litImageView = rootView.findViewById(R.id.apng_lit);
        litImageView.setVisibility(View.INVISIBLE);
    }

    // 亮瞬间 ImageLoader显示特定图片
    public void showLitAnimation() {
        // INVISIBLE rather than GONE keeps each hidden view's space in layout while the two views
        // swap.
        backgroundLayout.setVisibility(View.INVISIBLE);
        ImageLoader.DisplayOptions displayOptions = new ImageLoader.DisplayOptions(0, true, false);
        ImageLoader.getInstance().
                display("assets://lit.png", litImageView, displayOptions);
        litImageView.setVisibility(View.VISIBLE);
    }

    public void showBackground() {
        backgroundLayout.setVisibility(View.VISIBLE);
        litImageView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void resetAutoDismissTimer() {
        if (!isPaused) {
            autoDismissTime = System.currentTimeMillis() + 3000;
            TaskScheduler.cancelTask(resetRunnable);
            TaskScheduler.scheduleTask(delayedHideRunnable);
        } else {
            autoDismissTime = System.currentTimeMillis() + 3000;
        }
    }

    @Override
    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
        String likeCountStr = "";
        // Counts of 100000 and above are divided by 10000 and shown to two decimals with the 万
        // unit, e.g. 123456 becomes 12.35万; smaller counts such as 99999 print in full. The
        // decimal separator follows the default locale.
        if (likeCount >= 100000) {
            likeCountStr = String.format("%.2f", (double) likeCount / 10000) + "万";
        } else {
            likeCountStr = likeCount + "";
        }
        // The field is always updated, but the text changes only while the count view is visible,
        // so a hidden view keeps an older value.
        if (likeCountView.getVisibility() == View.VISIBLE) {
            likeCountView.setText(likeCountStr);
        }
    }

}
