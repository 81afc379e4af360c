/*
 * Builds and drives the anchor info strip inflated from a ViewStub: avatar, nickname, extra info
 * text, a follow button that swaps with a "followed" image, and a core data area handed off to
 * CoreDataManager. onCreate passes the adapter stored by init to that manager, so init has to come
 * first for the manager to receive it. onCreate also wires the click listeners and prepares the
 * animations. Follow changes go through updateFollowState, which cancels running animations before
 * showing either the scaled-in follow button or the followed image with a delayed hint animator.
 * The static getters expose the callback and follow views to code holding an instance.
 */
package com.tencent.kaibo.openlive.livecomponent;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;
import com.tencent.ilive.uicomponent.anchorinfocomponentinterface.AnchorInfoAdapter;
import com.tencent.ilive.uicomponent.anchorinfocomponentinterface.AnchorInfoCallback;
import com.tencent.ilive.uicomponent.anchorinfocomponentinterface.AnchorInfoComponent;

import e.n.E.a.e.view.ScreenUtils;
import app.image.ImageRequest2;
import app.common.DisplayUtils;
import app.res.ids.CoreDataManager;
import app.res.ids.DrawableIds;
import chat.data.CoreServiceItem;
import app.live.sytato.AnchorHeadClickListener;
import app.live.sytato.AnchorFollowClickListener;
import app.live.sytato.AnchorDataAreaClickListener;
import app.live.sytato.ExpandAnimationListener;
import app.circle.request.CreatorManager;
import app.res4.DimenResources;
import app.res4.DrawableRes2;
import app.res4.ViewIds;
import app.res4.LayoutRes2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 主播信息组件，包括主播头像、昵称、关注按钮和核心数据区域
 */

public class LiveAnchorInfoComponentImpl extends UIBaseComponent implements AnchorInfoComponent  {

    /**
     * Set in onCreate and used by initAnimations to convert dp sizes, so initAnimations must run
     * after it is assigned.
     */
    public Context context;
    public RelativeLayout rootLayout;

    public AnchorInfoCallback callback;
    public CoreDataManager coreData;
    public AnchorInfoAdapter adapter;
    public View liveAnchorInfoView;
    /**
     * Created lazily by startHintAnimation and reused on later calls; cancelAnimations stops it.
     */
    public ValueAnimator animator;
    /**
     * Fixed 46x24 dp size in pixels, shared by the follow button, the followed image and the
     * expand listener.
     */
    public int followWidth;
    public int followHeight;

    public ImageView headImage;
    public TextView nickNameText;

    public ImageView followedImage;
    public View anchorInfoView;
    public Button followButton;
    public FrameLayout followLayout;
    public View anchorNameLayout;
    public TextView extInfoText;
    /**
     * Pop-in animation played on followLayout each time the unfollowed state is shown.
     */
    public Animation scaleAnimation;

    @Override
    public UIViewModel getViewModel() {
        // No view model is provided; callers get null.
        return null;
    }

    @Override
    public void init(AnchorInfoAdapter adapter) {
        this.adapter = adapter;
    }

    public static AnchorInfoCallback getCallback(LiveAnchorInfoComponentImpl impl) {
        return impl.callback;
    }

    public static ImageView getFollowedImage(LiveAnchorInfoComponentImpl impl) {
        return impl.followedImage;
    }

    public static FrameLayout getFollowLayout(LiveAnchorInfoComponentImpl impl) {
        return impl.followLayout;
    }

    @Override
    public void onCreate(View parent) {
        super.onCreate(parent);
        // The parent must be a ViewStub; any other view fails this cast with ClassCastException.
        ViewStub stub = (ViewStub) parent;
        // The layout resource has to be set before inflate, which replaces the stub with the
        // inflated root.
        stub.setLayoutResource(LayoutRes2.liveanchor_info_layout);

        context = parent.getContext();
        rootLayout = (RelativeLayout) stub.inflate();
        liveAnchorInfoView = rootLayout.findViewById(ViewIds.liveanchor_info_view);
        anchorInfoView = rootLayout.findViewById(ViewIds.anchor_info);

        headImage = rootLayout.findViewById(ViewIds.iv_head);
        nickNameText = rootLayout.findViewById(ViewIds.tv_nick_name);
        extInfoText = rootLayout.findViewById(ViewIds.tv_anchor_ext_info);

        followButton = rootLayout.findViewById(ViewIds.btn_anchor_follow);
        followedImage = rootLayout.findViewById(ViewIds.img_anchor_followed);
        followLayout = rootLayout.findViewById(ViewIds.layout_anchor_follow);
        anchorNameLayout = rootLayout.findViewById(ViewIds.layout_anchor_name);

        // Built after the views are found because it is given the inflated root to work on.
        coreData = new CoreDataManager(rootLayout, adapter);

        // Both calls dereference views found above, so they must follow the lookups.
        initListeners();
        initAnimations();
    }

    @Override
    public void setAnchorInfoEnable(boolean enable) {
        if (anchorInfoView != null) {
            // INVISIBLE rather than GONE keeps the views' space, so the surrounding layout does
            // not shift when toggled.
            anchorInfoView.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
        }
        if (followButton != null) {
            followButton.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void setCoreDataLayoutVisibility(int visibility) {
        // Logged-out viewers get a translucent black background behind the avatar and name area.
        if (!CreatorManager.getInstance().isLoggedIn()) {
            anchorInfoView.setBackgroundResource(DrawableRes2.black_20_alpha_rect);
        }
        //调整主播头像名称区域的高度和内边距
        ViewGroup.LayoutParams anchorInfoViewParams = anchorInfoView.getLayoutParams();
        ((RelativeLayout.LayoutParams) anchorInfoViewParams).height = DisplayUtils.dpToPx(anchorInfoView.getContext(), 40);
        // At a density of 3, this gives 15px left and 12px right padding, and the 40dp height
        // above becomes 120px.
        anchorInfoView.setPadding(DisplayUtils.dpToPx(anchorInfoView.getContext(), 5), 0, DisplayUtils.dpToPx(anchorInfoView.getContext(), 4), 0);
        // Reassigning the params makes the height change take effect in layout.
        anchorInfoView.setLayoutParams(anchorInfoViewParams);
        coreData.setCoreDataVisibility(visibility);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Animations are stopped before the data manager is released; both calls assume onCreate
        // has run, otherwise followLayout and coreData are null.
        cancelAnimations();
        coreData.release();
    }

    @Override
    public void setCallback(AnchorInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void fillAnchorName(String anchorNick) {
        // Filling the name is what reveals the whole info view.
        liveAnchorInfoView.setVisibility(View.VISIBLE);
        nickNameText.setText(anchorNick);
    }

    @Override
    public void fillAnchorHeadImg(String headImgUrl) {
        // The avatar loads without cache and with a default head placeholder; logged-in viewers
        // get an aspect ratio from dimension d04, others have the size cleared before the request
        // starts.
        ImageRequest2 request = ImageRequest2.newRequest();
        request.load(headImage, headImgUrl);
        request.setSkipCache(true);
        request.setPlaceholder(DrawableIds.ilive_default_head_img, ImageView.ScaleType.CENTER_CROP);
        if (CreatorManager.getInstance().isLoggedIn()) {
            request.setAspectRatio(ScreenUtils.getDimensionPixelSizeById(DimenResources.d04));
            request.start();
        } else {
            request.clearSize();
            request.start();
        }
    }

    @Override
    public void updateTotalTalveDex(long likeCount) {
        coreData.setTotalTalveDex(likeCount);
    }

    @Override
    public void updateFollowState(boolean isFollow) {
        // Stops a pending scale or delayed hint animation so it cannot run over the newly chosen
        // state.
        cancelAnimations();

        if (isFollow) {
            showFollowedState();
        } else {
            showUnfollowedState();
        }
    }

    public final void cancelAnimations() {
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }
        // clearAnimation also detaches the animation from the view, which a bare cancel does not.
        followLayout.clearAnimation();

        if (animator != null) {
            animator.cancel();
        }
    }

    public final void initAnimations() {
        followWidth = DisplayUtils.dpToPx(context, 46);
        followHeight = DisplayUtils.dpToPx(context, 24);

        // Grows from 0 to 1.1 around the view's centre over 500ms; fillAfter is not set, so the
        // view drops back to its normal scale when the animation ends.
        scaleAnimation = new ScaleAnimation(0, 1.1f, 0, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
    }

    public final void initListeners() {
        // Each listener receives this component, which it can query through the static getters.
        anchorInfoView.setOnClickListener(new AnchorHeadClickListener(this));
        followButton.setOnClickListener(new AnchorFollowClickListener(this));
        rootLayout.findViewById(ViewIds.layout_core_data).setOnClickListener(new AnchorDataAreaClickListener(this));
    }

    public final void showUnfollowedState() {
        // The button is given the fixed 46x24 dp size before it is shown again.
        followButton.getLayoutParams().width = followWidth;
        followButton.getLayoutParams().height = followHeight;
        followButton.requestLayout();
        followLayout.setVisibility(View.VISIBLE);
        followButton.setVisibility(View.VISIBLE);
        followedImage.setVisibility(View.GONE);
        // The follow layout accepts input only while unfollowed; showFollowedState disables it.
        followLayout.setEnabled(true);
        followLayout.startAnimation(scaleAnimation);
    }

    public final void showFollowedState() {
        followedImage.getLayoutParams().width = followWidth;
        followedImage.getLayoutParams().height = followHeight;
        followedImage.requestLayout();
        followButton.setVisibility(View.GONE);
        followedImage.setVisibility(View.VISIBLE);
        followLayout.setEnabled(false);

        startHintAnimation();
    }

    public final void startHintAnimation() {
        int width = followWidth;
        int height = followHeight;

        // Built once to run from 1 to 0 over 600ms with ease-in-out, then reused.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(1f, 0f).setDuration(600);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());

        }
        // Clearing old listeners stops repeated calls from stacking ExpandAnimationListeners on
        // the shared animator.
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(new ExpandAnimationListener(this, width, height));
        // With the 2000ms delay and 600ms duration, the hint ends 2.6s after this call.
        animator.setStartDelay(2000);
        animator.start();
    }

    @Override
    public void updateCoreData(ArrayList<CoreServiceItem> coreDataList) {
        // A null list is ignored and the core data area keeps its current content.
        if (coreDataList == null) {
            return;
        }

        //只移除第一个类型为2的条目
        Iterator<CoreServiceItem> iterator = coreDataList.iterator();
        while (iterator.hasNext()) {
            CoreServiceItem item = iterator.next();
            if (item.itemType == 2) {
                iterator.remove();
                break;
            }
        }

        coreData.updateCoreData(coreDataList);
    }

    @Override
    public void fillAnchorExtInfo(String extInfo) {
        // Null or empty text hides the line entirely instead of showing a blank row.
        if (!TextUtils.isEmpty(extInfo)) {
            extInfoText.setVisibility(View.VISIBLE);
            extInfoText.setText(extInfo);
        } else {
            extInfoText.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAnchorNameLayoutVisibility(int visibility) {
        this.anchorNameLayout.setVisibility(visibility);
    }

    @Override
    public UIView getView() {
        // No UIView is exposed; callers get null.
        return null;
    }
}
