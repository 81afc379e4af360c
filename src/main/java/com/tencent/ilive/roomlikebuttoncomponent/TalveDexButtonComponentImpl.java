/*
 * Inflates the like-button layout from a ViewStub, looks up the button image inside it, and adds a
 * hidden animation view to the same container. A TalveDexAnimatorListener built with this
 * component reaches the animation view and the button through the two static getters. The
 * presenter field must already hold a factory when onCreate runs, because initAnimation calls it
 * to create the animation view.
 */
package com.tencent.ilive.roomlikebuttoncomponent;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;

import com.tencent.videolivekaibo.R;

import e.n.e.talvedex2.TalveDexAnimatorListener;

import lib.live.app.likebuttonapi.RoomLikeButtonComponent;
import e.n.e.contracts.ServiceFactory;
import app.live.api.lottie.ComponentView;

public class TalveDexButtonComponentImpl extends UIBaseComponent implements RoomLikeButtonComponent {
    public ViewGroup  container;
    public ImageView likeButton;

    public ServiceFactory    presenter;
    public ComponentView animationView;

    /**
     * Static accessors let the animator listener, which receives only this component, reach its
     * views.
     */
    public static ComponentView getAnimationView(TalveDexButtonComponentImpl impl) {
        return impl.animationView;
    }

    public static ImageView getLikeButton(TalveDexButtonComponentImpl impl) {
        return impl.likeButton;
    }

    @Override
    public UIView getView() {
        return super.getView();
    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        if (view instanceof ViewStub) {
            ViewStub viewStub = (ViewStub) view;
            viewStub.setLayoutResource(R.layout.operate_heart_icon);
            // The container is assigned first because findLikeButton and initAnimation both read
            // it; a view that is not a ViewStub leaves container, likeButton and animationView
            // null.
            container = (ViewGroup) viewStub.inflate();
            findLikeButton();
            initAnimation(container.getContext());
        }
    }

    public void findLikeButton() {
        likeButton = (ImageView) container.findViewById(R.id.room_like_btn);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void initAnimation(Context context) {
        // 创建点赞动画视图并加入容器
        animationView = presenter.createService(context);
        animationView.setAnimation("like.json");
        // RESTART makes each repeat begin again from the first frame, and GONE keeps the view out
        // of layout until something shows it.
        animationView.setRepeatMode(ValueAnimator.RESTART);
        animationView.setVisibility(View.GONE);
        container.addView((View)animationView);
        animationView.addAnimatorListener(new TalveDexAnimatorListener(this));
    }

}
