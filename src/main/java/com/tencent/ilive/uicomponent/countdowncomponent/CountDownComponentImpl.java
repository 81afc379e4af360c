/*
 * A countdown UI component. onCreate inflates the countdown layout into the given ViewStub and
 * builds a CountDownController over the inflated container. startCountDown hands the callback to
 * that controller and posts a CountDownStartRunnable 100 ms later; that runnable reaches back
 * through the static accessors. onDestroy dismisses and drops the controller, then unregisters
 * this component from TaskScheduler.
 */
package com.tencent.ilive.uicomponent.countdowncomponent;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;
import com.tencent.ilive.uicomponent.countdowncomponent_interface.CountDownCallback;
import com.tencent.ilive.uicomponent.countdowncomponent_interface.CountDownComponent;
import com.tencent.ilive.uicomponent.countdowncomponent_interface.CountDownComponentAdapter;

import app.common.TaskScheduler;
import countdown.resources.CountDownStartRunnable;
import countdown.resources.CountDownController;
import lib.live.ui.component.countdown.LayoutRes;

public class CountDownComponentImpl extends UIBaseComponent implements
        TaskScheduler.LifecycleListener,
        CountDownComponent {

    public CountDownController countDownController;
    public CountDownComponentAdapter adapter;

    // Static accessors used by the delayed start runnable.
    public static CountDownController getCountDownController(CountDownComponentImpl impl) {
        return impl.countDownController;
    }

    public static CountDownComponentAdapter getCountDownAdapter(CountDownComponentImpl impl) {
        return impl.adapter;
    }

    @Override
    public UIView getView() {
        return null;
    }

    @Override
    public UIViewModel getViewModel() {
        return null;
    }

    @Override
    public void init(CountDownComponentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        // The view passed in must be a ViewStub; any other type throws ClassCastException here.
        ViewStub countDownViewStub = (ViewStub) view;
        countDownViewStub.setLayoutResource(LayoutRes.count_down_container);
        FrameLayout container = (FrameLayout) countDownViewStub.inflate();
        countDownController = new CountDownController(view.getContext(), container);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownController != null) {
            countDownController.dismiss();
            countDownController = null;
        }
        TaskScheduler.unregister(this);
    }

    @Override
    public void startCountDown(CountDownCallback callback) {
        // countDownController exists only between onCreate and onDestroy, so calling this outside
        // that window throws NullPointerException.
        countDownController.setCallback(callback);
        // Posted with this component as the lifecycle owner, which is the registration onDestroy
        // removes.
        TaskScheduler.postDelayed(this, new CountDownStartRunnable (this), 100L);
    }
}
