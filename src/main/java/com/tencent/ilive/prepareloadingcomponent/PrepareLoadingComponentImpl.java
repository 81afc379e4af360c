/*
 * Drives a preparation screen through loading, success and failure states, plus a looping
 * animation overlay. setPresenter must come before onCreate, because onCreate asks the
 * ServiceFactory for the animation view; setActionCallback must come before any state change,
 * because onEnable, reset and setTitle notify stateCallback without a null check. onCreate
 * inflates the stub, finds the loading, animation and error views, and hands retry and close
 * clicks to listeners built with this component. show and hide toggle only the animation, while
 * the three state methods switch the outer loading and error views.
 */
package com.tencent.ilive.prepareloadingcomponent;

import com.tencent.videolivekaibo.R;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.ilive.uicomponent.UIBaseComponent;

import app.live.api.lottie.ComponentView;
import e.n.e.resource.LoadingAnimations;
import e.n.e.prepareloading.PrepareLoadingCloseListener;
import e.n.e.prepareloading.PrepareLoadingIds;
import e.n.e.prepareloading.PrepareLoadingRetryListener;
import e.n.e.contracts.ActionCallback;
import e.n.e.contracts.ServiceFactory;
import e.n.e.contracts.ToolbarComponent;

/**
 * 准备页
 */
public class PrepareLoadingComponentImpl extends UIBaseComponent implements ToolbarComponent {
    public final String tag = "PrepareLoadingComponent";
    public View loadingView;
    public View loadingAnimView;
    public FrameLayout loadingContainer;
    public ComponentView animation;
    public View errView;
    public TextView errTips;
    public View closeView;
    public View retryView;
    /**
     * Receives onLoadSuccess, onShowLoading or onShowFailure from the state methods below.
     */
    public ActionCallback stateCallback;
    public ServiceFactory componentContext;

    @Override
    public void setPresenter(ServiceFactory root) {
        componentContext = root;
    }

    @Override
    public void setActionCallback(ActionCallback callback) {
        stateCallback = callback;
    }

    @Override
    public void onCreate(View contentView) {
        super.onCreate(contentView);
        ViewStub stub = (ViewStub) contentView;
        stub.setLayoutResource(R.layout.prepare_loading_layout);
        View root = stub.inflate();
        loadingView = root.findViewById(PrepareLoadingIds.fl_loading);
        loadingAnimView = root.findViewById(PrepareLoadingIds.fl_loading_anim);
        loadingContainer = root.findViewById(PrepareLoadingIds.fl_loading_container);

        // The animation object comes from the ServiceFactory and is cast to View to be added to
        // the container, so the factory must return a View.
        animation = componentContext.createService(root.getContext());
        loadingContainer.addView((View) animation);
        animation.setAnimation(LoadingAnimations.getBlueAnimationPath());
        animation.setRepeatMode(1);
        animation.setRepeatCount(-1);

        errView = root.findViewById(PrepareLoadingIds.fl_loading_err);
        errTips = root.findViewById(PrepareLoadingIds.tv_loading_err_tips);
        closeView = root.findViewById(PrepareLoadingIds.iv_loading_close);
        retryView = root.findViewById(PrepareLoadingIds.tv_retry);

        // Both click listeners get this component, so they can reach its state, for example
        // through getStateCallback.
        retryView.setOnClickListener(new PrepareLoadingRetryListener(this));
        closeView.setOnClickListener(new PrepareLoadingCloseListener(this));
    }

    @Override
    public void show() {
        // Makes show idempotent: a second call while the animation is already visible does not
        // restart playAnimation.
        if (loadingAnimView.getVisibility() == View.VISIBLE) {
            return;
        }
        loadingAnimView.setVisibility(View.VISIBLE);
        animation.playAnimation();
    }

    @Override
    public void hide() {
        // Hides and clears the animation; show() plays it again later.
        loadingAnimView.setVisibility(View.GONE);
        animation.clearAnimation();
    }

    @Override
    public void onEnable() {
        componentContext.getLogger().e(tag, "showPrepareSuccess");
        // Only loadingView is hidden; errView and closeView keep whatever visibility they last
        // had.
        loadingView.setVisibility(View.GONE);
        stateCallback.onLoadSuccess();
    }

    @Override
    public void reset() {
        componentContext.getLogger().e(tag, "showLoginBusy");
        // Returns to the loading state, hiding the error panel and close button that setTitle
        // turns on.
        loadingView.setVisibility(View.VISIBLE);
        errView.setVisibility(View.GONE);
        closeView.setVisibility(View.GONE);
        stateCallback.onShowLoading();
    }

    @Override
    public void setTitle(String title) {
        // A null or empty title falls back to the built-in failure message; for example,
        // setTitle("") shows the default, while setTitle("timeout") shows "timeout".
        String errMsg = TextUtils.isEmpty(title) ? "直播组件初始化失败\n请重启APP后再试" : title;

        // The failure state keeps loadingView visible together with the error view and close
        // button.
        loadingView.setVisibility(View.VISIBLE);
        errView.setVisibility(View.VISIBLE);
        closeView.setVisibility(View.VISIBLE);
        errTips.setText(errMsg);
        stateCallback.onShowFailure();
    }

    /**
     * Static accessor for code that holds only the owner; it returns null until setActionCallback
     * has run.
     */
    public static ActionCallback getStateCallback(PrepareLoadingComponentImpl owner) {
        return owner.stateCallback;
    }
}
