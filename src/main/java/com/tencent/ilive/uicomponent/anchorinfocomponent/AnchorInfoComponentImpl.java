/*
 * Shows the anchor's avatar, nickname, extra info line, follow control and core data area inside a
 * layout inflated from a ViewStub. onCreate inflates the layout, looks up the views, creates the
 * CoreDataManager and binds click listeners and animations; the fill and update methods then write
 * into those views. Follow state switches between the follow button and the followed image, and
 * running animations are cancelled before each switch. The followed state starts a shared, delayed
 * ValueAnimator. onDestroy cancels animations and releases the core data manager.
 */
package com.tencent.ilive.uicomponent.anchorinfocomponent;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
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

import app.image2.DisplayOptions;
import app.common.DisplayUtils;
import chat.data.CoreServiceItem;
import app.res.ids.UserHeadClickListener;
import app.res.ids.FollowClickListener;
import app.res.ids.DataShowAreaClickListener;
import app.res.ids.LayoutSizeAnimListener;
import app.res.ids.CoreDataManager;
import app.res.ids.DrawableIds;
import app.res.ids.ViewIds;
import com.tencent.videolivekaibo.R;

import java.util.ArrayList;

public class AnchorInfoComponentImpl extends UIBaseComponent implements AnchorInfoComponent {
    //控制容器
    public RelativeLayout rootLayout;

    /**
     * Context of the ViewStub, captured in onCreate and used for every dp-to-pixel conversion in
     * initAnimation.
     */
    public Context context;

    public View anchorInfoContainer; //anchor_info_view
    public View anchorInfoView; //anchor_info
    public ImageView headImageView;
    public TextView nickNameView;
    public TextView extInfoView;
    public Button followButton;
    public FrameLayout followLayout;//用于关注动效
    public ImageView followedImage;//已关注图片
    public View nameLayout;

    public CoreDataManager coreDataController;//核心数据控制

    /**
     * Pixel size of the follow control, set in initAnimation from 46 by 24 dp and applied to
     * whichever of the button or the followed image is shown.
     */
    public int followWidth;
    public int followHeight;

    public AnchorInfoAdapter adapter;

    public AnchorInfoCallback callback;

    /**
     * Pop-in animation played on the follow layout each time the unfollowed state is shown.
     */
    public Animation scaleAnimation;

    /**
     * Created on the first followed state and reused by every later one.
     */
    public ValueAnimator valueAnimator;

    /**
     * Static accessors return the current field of the given instance, so they yield null before
     * onCreate or setCallback has filled it.
     */
    public static AnchorInfoCallback getCallback(AnchorInfoComponentImpl impl) {
        return impl.callback;
    }

    public static ImageView getFollowedImage(AnchorInfoComponentImpl impl) {
        return impl.followedImage;
    }

    public static FrameLayout getFollowLayout(AnchorInfoComponentImpl impl) {
        return impl.followLayout;
    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        // The view passed in must be a ViewStub, or the cast fails; inflating replaces the stub
        // with the anchor info layout.
        ViewStub viewStub = (ViewStub) view;
        viewStub.setLayoutResource(R.layout.anchor_info_layout);
        context = view.getContext();
        rootLayout = (RelativeLayout) viewStub.inflate();
        anchorInfoContainer = rootLayout.findViewById(ViewIds.anchor_info_view);
        anchorInfoView = rootLayout.findViewById(ViewIds.anchor_info); //头像
        headImageView = rootLayout.findViewById(ViewIds.iv_head); //头像
        nickNameView = rootLayout.findViewById(ViewIds.tv_nick_name); //昵称
        extInfoView = rootLayout.findViewById(ViewIds.tv_anchor_ext_info);//扩展信息
        followButton = (Button) rootLayout.findViewById(ViewIds.btn_anchor_follow);
        followedImage = (ImageView) rootLayout.findViewById(ViewIds.img_anchor_followed); //已关注图标
        followLayout = (FrameLayout) rootLayout.findViewById(ViewIds.layout_anchor_follow);
        nameLayout = rootLayout.findViewById(ViewIds.layout_anchor_name);
        // The manager receives the adapter value held at this moment, so an adapter set through
        // init reaches it only if init ran before onCreate.
        coreDataController = new CoreDataManager(rootLayout, adapter);

        // Listeners are bound only after all lookups because they attach to anchorInfoView,
        // followButton and the core data area found above.
        bindClickListeners();
        initAnimation();
    }

    @Override
    public void init(AnchorInfoAdapter adapter) {
        this.adapter = adapter;
    }

    public final void initAnimation() {
        followWidth = DisplayUtils.dp2px(context, 46);
        followHeight = DisplayUtils.dp2px(context, 24);

        // Scales from 0 to 1.1 on both axes around the view's centre over 500 ms; with the default
        // fill settings the view returns to its normal size when the animation ends.
        scaleAnimation = new ScaleAnimation(0f, 1.1f
                , 0f, 1.1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
    }

    public final void bindClickListeners() {
        anchorInfoView.setOnClickListener(new UserHeadClickListener(this));
        followButton.setOnClickListener(new FollowClickListener(this));
        // The core data area has no field, so it is looked up again here only to attach its
        // listener.
        rootLayout.findViewById(ViewIds.layout_core_data).setOnClickListener(new DataShowAreaClickListener(this));

    }

    @Override
    public void fillAnchorHeadImg(String headUrl) {
        // The default head drawable stands in on the stub, while loading and when the URL yields
        // no image.
        getImageLoader().displayImageWithOptions(headUrl, headImageView, buildImageOptions(DrawableIds.ilive_default_head_img));
    }

    @Override
    public void setAnchorNameLayoutVisibility(int visibility){
        nameLayout.setVisibility(visibility);
    }

    @Override
    public void setAnchorInfoEnable(boolean enable) {
        if (anchorInfoView != null) {
            // INVISIBLE rather than GONE keeps the space of the avatar and the follow button, so
            // the views around them do not shift.
            anchorInfoView.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
        }
        if (followButton != null) {
            followButton.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void fillAnchorName(String nickName) {
        // Also makes the whole anchor info container visible, not only the name text.
        anchorInfoContainer.setVisibility(View.VISIBLE);
        nickNameView.setText(nickName);
    }

    @Override
    public void fillAnchorExtInfo(String extInfo) {
        // Null or empty text hides the line with GONE so it takes no space; any other text shows
        // it.
        if (!TextUtils.isEmpty(extInfo)) {
            extInfoView.setVisibility(View.VISIBLE);
            extInfoView.setText(extInfo);
        } else {
            extInfoView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCoreDataLayoutVisibility(int visibility) {
        //调整布局
        RelativeLayout.LayoutParams originParam = (RelativeLayout.LayoutParams) anchorInfoView.getLayoutParams();
        // Every call sets the avatar block to 40 dp high with 5 dp left and 4 dp right padding,
        // whatever visibility is passed; only the core data area follows the argument.
        originParam.height = DisplayUtils.dp2px(anchorInfoView.getContext(), 40);
        anchorInfoView.setPadding(DisplayUtils.dp2px(anchorInfoView.getContext(), 5), 0
                , DisplayUtils.dp2px(anchorInfoView.getContext(), 4), 0);
        anchorInfoView.setLayoutParams(originParam);

        coreDataController.setCoreDataVisibility(visibility);
    }

    @Override
    public void setCallback(AnchorInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void updateTotalTalveDex(long totalTalveDex) {
        coreDataController.setTotalTalveDex(totalTalveDex);
    }

    @Override
    public void updateCoreData(ArrayList<CoreServiceItem> arrayList) {
        coreDataController.updateCoreData(arrayList);
    }

    @Override
    public void updateFollowState(boolean followed) {
        // Cancelling first keeps a delayed or running animation from the previous state from
        // acting on the views of the new state.
        cancelAnimations();
        if (followed) {
            showFollowedState();
        } else {
            showUnfollowedState();
        }
    }

    public final void showFollowedState() {
        // Sizes the followed image to the stored follow size and swaps it in for the button,
        // disables the follow layout, then schedules the delayed size animation.
        followedImage.getLayoutParams().width = followWidth;
        followedImage.getLayoutParams().height = followHeight;
        followedImage.requestLayout();
        followButton.setVisibility(View.GONE);
        followedImage.setVisibility(View.VISIBLE);
        followLayout.setEnabled(false);
        startFollowAnimation();
    }

    public final void showUnfollowedState() {
        // Resets the button to the stored follow size, makes the layout and button visible, hides
        // the followed image and plays the pop-in scale on the layout.
        followButton.getLayoutParams().width = followWidth;
        followButton.getLayoutParams().height = followHeight;
        followButton.requestLayout();
        followLayout.setVisibility(View.VISIBLE);
        followButton.setVisibility(View.VISIBLE);
        followedImage.setVisibility(View.GONE);
        followLayout.setEnabled(true);
        followLayout.startAnimation(scaleAnimation);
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
    public void onDestroy() {
        super.onDestroy();
        cancelAnimations();
        coreDataController.release();
    }

    /**
     * Stops the pop-in, clears it from the follow layout and stops the size animator; followLayout
     * is read without a null check, so onCreate must have run first.
     */
    public final void cancelAnimations() {
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }
        followLayout.clearAnimation();

        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }

    /**
     * Uses one drawable for the stub, loading and empty states, enables memory and disk caching
     * and applies EXIF orientation.
     */
    public final DisplayOptions buildImageOptions(int res) {
        DisplayOptions.Builder builder = new DisplayOptions.Builder();
        builder.setStubResId(res);
        builder.setLoadingResId(res);
        builder.setEmptyResId(res);
        builder.setCacheInMemory(true);
        builder.setCacheOnDisk(true);
        builder.setConsiderExif(true);
        return builder.build();
    }

    public final void startFollowAnimation() {
        // The start size is the follow size at call time, handed to the listener for this run.
        final int startWidth = followWidth;
        final int startHeight = followHeight;
        if (valueAnimator == null) {
            // Runs from 1 to 0 over 600 ms with accelerate-decelerate easing.
            valueAnimator = ValueAnimator.ofFloat(1, 0).setDuration(600);
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        // Because the animator is reused, old listeners are removed so each run has exactly one;
        // the run begins 2000 ms after start() is called.
        valueAnimator.removeAllUpdateListeners();
        valueAnimator.addUpdateListener(new LayoutSizeAnimListener(this,startWidth, startHeight));
        valueAnimator.setStartDelay(2000);
        valueAnimator.start();
    }
}
