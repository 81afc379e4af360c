/*
 * Shows a creator's subscription card as a dialog fragment on the same layout as
 * BasicMiniCardDialog, with avatar, nickname and subscriber count while gender, address and follow
 * count stay hidden. create stores the model in the arguments under "ui_model" and keeps the
 * component registry in a field. bindViews looks up the views, runs the base binding, renders the
 * subscribe button through a shared SubscribedButtonStyle, applies the registered
 * MiniCardComponent behaviors and then hides the extra views. bindModel repeats the component
 * refresh and the hiding each time a model is bound.
 */
package app.live.sytato;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.tencent.ilive.uicomponent.minicardcomponent.view.FollowButton;
import com.tencent.ilive.uicomponent.minicardcomponent.view.NumberTextView;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardComponent;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUIModel;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.UiUpdater;

import app.image.ImageRequest2;
import e.n.E.a.e.view.ScreenUtils;
import e.n.e.wb.binding.ViewBinder;
import e.n.e.wb.binding.model.ViewBehavior;
import app.minicard.ui.DrawableIds;
import app.minicard.ui.dialog.BaseMiniCardDialog;
import app.circle.request.CreatorManager;
import app.res4.DimenResources;
import app.minicard.ui.ViewIds;
import app.res4.LayoutRes2;
import live.uicomponent.UIComponentRegistry;

import java.util.List;

/**
 * Description: 创作者个人展示卡
 */
public class CreatorUserMiniCardDialog extends BaseMiniCardDialog {
    public View genderAddressView;
    public FollowButton followButton2;
    public NumberTextView fansView;
    public NumberTextView followView;

    /**
     * Shared by initFromArguments, which renders the button, and createUiUpdater, which hands the
     * same object out for later updates.
     */
    public SubscribedButtonStyle buttonStyle = new SubscribedButtonStyle();
    public UIComponentRegistry componentManager;

    public static CreatorUserMiniCardDialog create(MiniCardUIModel userInfo, UIComponentRegistry componentManager) {
        CreatorUserMiniCardDialog dialog = new CreatorUserMiniCardDialog();
        dialog.setComponentManager(componentManager);

        Bundle arguments = new Bundle();
        arguments.putSerializable("ui_model", userInfo);
        dialog.setArguments(arguments);

        return dialog;
    }


    private void attachMiniCardComponents() {

        // With no registry the view behaviors are skipped.
        if (componentManager == null) {
            return;
        }

        List<ViewBehavior> behaviors = componentManager.getComponents(MiniCardComponent.class);
        ViewBinder.applyBehaviors(rootView, behaviors);
    }

    public void setComponentManager(UIComponentRegistry componentManager) {
        this.componentManager = componentManager;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.dialog_livemini_card_basic_layout;
    }

    @Override
    public void bindViews() {
        // Unlike BasicMiniCardDialog, the views are looked up before super.bindViews, so they
        // exist before initFromArguments uses followButton2 and fansView.
        this.followButton2 = rootView.findViewById(ViewIds.follow_btn);
        this.fansView = rootView.findViewById(ViewIds.fans_view);
        this.followView = rootView.findViewById(ViewIds.follow_view);
        this.genderAddressView = rootView.findViewById(ViewIds.gender_address);

        super.bindViews();

        initFromArguments();

        attachMiniCardComponents();

        // Hiding runs last, so the gender/address row and the follow count stay gone after the
        // component behaviors are applied.
        hideExtraViews();
    }

    @Override
    public void initFromArguments() {

        super.initFromArguments();

        this.buttonStyle.bind(this.followButton2, this.uiModel);
        this.buttonStyle.renderFollowState(this.followButton2, this.uiModel);
        // Only the description label changes here; the subscriber number itself is set in
        // bindModel.
        this.fansView.setNumDesc("已订阅");
    }

    @Override
    public UiUpdater createUiUpdater() {
        return this.buttonStyle;
    }

    /**
     * 隐藏性别、常住地、关注数
     */
    public final void hideExtraViews() {
        // The null checks let this run even when the layout lacks these views.
        if (genderAddressView != null) {
            genderAddressView.setVisibility(View.GONE);
        }

        if (followView != null) {
            followView.setVisibility(View.GONE);
        }

    }


    @Override
    public void bindModel(MiniCardUIModel uiModel) {
        // A null argument keeps the earlier model.
        if (uiModel != null) {
            this.uiModel = uiModel;
        }

        // header image
        if (this.uiModel != null) {

            ImageRequest2 request = ImageRequest2.newRequest();
            request.load(headImage, this.uiModel.logoUrl);
            request.setSkipCache(true);
            request.setPlaceholder(DrawableIds.ilive_default_head_img, ImageView.ScaleType.CENTER_CROP);

            // Logged-in users get an aspect ratio from the d08 dimension; otherwise the size is
            // cleared before the load starts.
            if (CreatorManager.getInstance().isLoggedIn()) {

                request.setAspectRatio(ScreenUtils.getDimensionPixelSizeById(DimenResources.d08));
                request.start();

            } else {

                request.clearSize();
                request.start();

            }

            // nick
            nickNameView.setText(this.uiModel.userNick);
		}

        // 刷新组件状态
        attachMiniCardComponents();

        // The extra views are hidden again on every rebind, after the component refresh above.
        hideExtraViews();

        // fans count
        if (this.uiModel != null) {
            // The subscriber count is written only when a model is available.
            fansView.setNumValue(this.uiModel.totalFans);
        }

    }

    @Override
    public String getDialogTag() {
        return "CreatorUserMiniCardDialog";
    }
}
