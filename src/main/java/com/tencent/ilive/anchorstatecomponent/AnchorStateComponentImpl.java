/*
 * Inflates the anchor state layout into the ViewStub passed in as root, then places a looping
 * white loading animation inside the layout's loading frame. The animation view comes from
 * animationFactory, which must be set before onCreate runs. getView and getViewModel both return
 * null.
 */
package com.tencent.ilive.anchorstatecomponent;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;

import app.live.api.lottie.ComponentView;
import app.live.api.lottie.LoadingService;
import e.n.e.r.component.LiveUiOuter;
import com.tencent.videolivekaibo.R;

import app.ui.ids.ViewIds;
import e.n.e.resource.LoadingAnimations;

public class AnchorStateComponentImpl extends UIBaseComponent implements LiveUiOuter {

    public View stateView;
    public LoadingService animationFactory;

    public FrameLayout loadingLayout;
    public TextView loadingText;

    public ComponentView loadingAnimation;

    public Context context;

    @Override
    public void onCreate(View rootView) {
        super.onCreate(rootView);
        context = rootView.getContext();
        // The root must be a ViewStub; any other view makes this cast throw ClassCastException.
        ViewStub stateViewStub = (ViewStub) rootView;
        stateViewStub.setLayoutResource(R.layout.anchor_state_layout);
        stateView = stateViewStub.inflate();

        loadingLayout = stateView.findViewById(ViewIds.fl_loading);
        loadingText = stateView.findViewById(ViewIds.fl_loading_text);

        // animationFactory is not assigned in this class, so it must be injected before onCreate,
        // or this line throws NullPointerException.
        loadingAnimation = animationFactory.createView(context);
        loadingAnimation.setAnimation(LoadingAnimations.getWhiteAnimationPath());
        loadingAnimation.setRepeatMode(1);
        loadingAnimation.setRepeatCount(-1);
        // The cast relies on the created ComponentView also being a View.
        loadingLayout.addView((View) loadingAnimation);
    }

    @Override
    public UIView getView() {
        return null;
    }

    @Override
    public UIViewModel getViewModel() {
        return null;
    }
}
