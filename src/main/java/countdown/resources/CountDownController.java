/*
 * Drives a three-step count-down overlay. show() inflates the layout into the container, sets up
 * three path views with the three, two and one drawings, and starts the first path. The end
 * listeners chain each path's draw and second pass to the next path, then reveal the spread view.
 * The spread view's finish hook hides the root, marks the count-down finished and calls the
 * callback. dismiss() removes the root only while the count-down has not finished.
 */
package countdown.resources;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.uicomponent.countdowncomponent.svg.CircleView;
import com.tencent.ilive.uicomponent.countdowncomponent.svg.PathView;
import com.tencent.ilive.uicomponent.countdowncomponent.svg.SpreadView;
import com.tencent.ilive.uicomponent.countdowncomponent_interface.CountDownCallback;

import app.common.DisplayUtils;

public class CountDownController {
    public View rootView;
    /**
     * show() sets this false; dismiss() or the spread view's finish hook sets it true, and once it
     * is true dismiss() does nothing.
     */
    public boolean finished;
    public Context context;
    public ViewGroup container;
    public SpreadView spreadView;
    public CircleView circleView;
    public PathView pathView1;
    public PathView pathView2;
    public PathView pathView3;
    public CountDownCallback callback;
    public WindowManager windowManager;

    public CountDownController(Context context, ViewGroup viewGroup) {
        this.context = context;
        this.container = viewGroup;
        windowManager = ((FragmentActivity) context).getWindowManager();
        rootView = rootView;
    }

    /**
     * The order matches the paths: index 0 goes to pathView1, 1 to pathView2 and 2 to pathView3,
     * which the end listeners play in that order.
     */
    public int[] countDownResIds = {CountDownIds.count_down_three, CountDownIds.count_down_two, CountDownIds.count_down_one};

    public static View getRootView(CountDownController controller) {
        return controller.rootView;
    }

    public static CountDownCallback getCallback(CountDownController controller) {
        return controller.callback;
    }

    /**
     * Returns the value it stores, so a caller can set and test in one expression.
     */
    public static boolean setFinished(CountDownController controller, boolean finished) {
        controller.finished = finished;
        return finished;
    }

    /**
     * The views are only looked up here, so startPathAnimation needs show() to have run first.
     * Calling show() again inflates a fresh root and adds that one to the container as well.
     */
    public void show() {
        this.rootView = LayoutInflater.from(this.context).inflate(LayoutIds.windowmanager_count_down, null);
        this.spreadView = (SpreadView) this.rootView.findViewById(ViewIds.spreadView);
        this.circleView = (CircleView) this.rootView.findViewById(ViewIds.circleView);
        this.pathView1 = (PathView) this.rootView.findViewById(ViewIds.pathview1);
        // Each path gets the same setup: a 3 dp stroke, the color and its drawing, then
        // preparePath before it can animate.
        this.pathView1.setPathWidth(DisplayUtils.dpToPx(this.context, 3.0f));
        this.pathView1.setPathColor(-1);
        this.pathView1.setSvgResource(this.countDownResIds[0]);
        this.pathView1.preparePath();
        this.pathView2 = (PathView) this.rootView.findViewById(ViewIds.pathview2);
        this.pathView2.setPathWidth(DisplayUtils.dpToPx(this.context, 3.0f));
        this.pathView2.setPathColor(-1);
        this.pathView2.setSvgResource(this.countDownResIds[1]);
        this.pathView2.preparePath();
        this.pathView3 = (PathView) this.rootView.findViewById(ViewIds.pathview3);
        this.pathView3.setPathWidth(DisplayUtils.dpToPx(this.context, 3.0f));
        this.pathView3.setPathColor(-1);
        this.pathView3.setSvgResource(this.countDownResIds[2]);
        this.pathView3.preparePath();
        this.spreadView.setFinishAnim(new FinishAnimListener(this));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = 1;
        params.format = 1;
        params.flags = 56;
        params.gravity = 51;
        params.width = DisplayUtils.getScreenWidth(this.spreadView.getContext());
        params.height = DisplayUtils.getScreenHeight(this.spreadView.getContext());
        // The root goes into the given container, and finished is reset so a later dismiss() will
        // remove it.
        this.container.addView(this.rootView);
        this.finished = false;
        startPathAnimation(0, this.pathView1);
    }

    public void setCallback(CountDownCallback callback) {
        this.callback = callback;
    }

    /**
     * step is handed to the end listener, which uses step + 1 to choose the next path; the circle
     * view is restarted on every step.
     */
    public void startPathAnimation(int step, PathView pathView) {
        PathStepEndListener pathStepEndListener;
        // 获取动画构建器
        PathView.AnimatorBuilder pathAnimatorBuilder = pathView.getPathAnimator();
        // 设置动画OverallDuration属性
        pathAnimatorBuilder.duration(300);
        // 设置动画Interpolator属性
        pathAnimatorBuilder.interpolator(new AccelerateDecelerateInterpolator());
        pathStepEndListener = new PathStepEndListener(this, pathView, step);
        // 设置动画监听器
        pathAnimatorBuilder.listenerEnd(pathStepEndListener);
        // Start animating
        pathAnimatorBuilder.start();
        this.circleView.start();
    }

    /**
     * After the spread view finishes, finished is already true, so this returns early and the
     * hidden root stays in the container. A removal that throws IllegalArgumentException is
     * ignored and still counts as finished.
     */
    public void dismiss() {
        if (this.finished) {
            return;
        }
        if (this.rootView != null) {
            try {
                this.container.removeView(this.rootView);
            } catch (IllegalArgumentException e) {
            }
            this.finished = true;
        }
    }
}
