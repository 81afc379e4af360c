/*
 * Shows a user's mini profile card as a dialog fragment, with follow and fan counts, avatar,
 * nickname, gender, city, ID and an optional follow button. newInstance puts the MiniCardUIModel
 * into the arguments under "ui_model" and keeps the component registry in a field. bindViews then
 * looks up the views, fills them from the model, sets the bottom area and applies the registered
 * MiniCardComponent behaviors to the root view. A follow click becomes a MiniCardFollowState that
 * asks for the opposite of the current state. That state goes to the base class callback together
 * with the shared FollowButtonStyle.
 */
package app.live.sytato;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.tencent.ilive.uicomponent.minicardcomponent.view.FollowButton;
import com.tencent.ilive.uicomponent.minicardcomponent.view.NumberTextView;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardComponent;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUIModel;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.MiniCardUiType;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.UiUpdater;

import app.image.ImageRequest2;
import e.n.E.a.e.view.ScreenUtils;
import e.n.e.wb.binding.ViewBinder;
import e.n.e.wb.binding.model.ViewBehavior;
import app.minicard.model.state.MiniCardFollowState;
import app.minicard.ui.TextViewUtils;
import app.minicard.ui.DrawableIds;
import app.minicard.ui.ViewIds;
import app.minicard.ui.dialog.BaseMiniCardDialog;
import app.minicard.ui2.MiniCardFollowUpdater;
import app.circle.request.CreatorManager;
import app.res4.DimenResources;
import app.res4.LayoutRes2;
import live.uicomponent.UIComponentRegistry;

import java.util.List;

public class BasicMiniCardDialog extends BaseMiniCardDialog {

    public NumberTextView followView;
    public NumberTextView fansView;
    public View bottomArea;
    public View bottomSpace;
    public FollowButton followButton;

    /**
     * One instance both renders the follow button in initFromArguments and is returned by
     * createUiUpdater, so updates after a follow click reach the same style object.
     */
    public MiniCardFollowUpdater buttonStyle = new FollowButtonStyle();
    /**
     * Optional; when null, attachMiniCardComponents does nothing.
     */
    public UIComponentRegistry componentManager;


    @Override
    public int getLayoutId() {
        return LayoutRes2.dialog_livemini_card_basic_layout;
    }

    @Override
    public void bindListeners() {
        super.bindListeners();

        SytaToViewClickListener listener = new SytaToViewClickListener(this);

        // The listener is attached only when the model allows a follow button, so a hidden button
        // gets no click handling.
        if (shouldShowFollowButton()) {
            followButton.setOnClickListener(listener);
        }
    }

    @Override
    public void bindViews() {

        super.bindViews();

        // These lookups must come before initFromArguments, which writes counts into fansView and
        // followView and renders followButton.
        this.followView = rootView.findViewById(ViewIds.follow_view);
        this.fansView = rootView.findViewById(ViewIds.fans_view);
        bottomArea = rootView.findViewById(ViewIds.bottom_area);
        bottomSpace = rootView.findViewById(ViewIds.bottom_space);
        followButton = rootView.findViewById(ViewIds.follow_btn);

        initFromArguments();

        updateBottomArea();

        attachMiniCardComponents();
    }


    @Override
    public void initFromArguments() {

        super.initFromArguments();

        this.fansView.setNumValue(uiModel.totalFans);
        this.fansView.setNumDesc("粉丝");
        this.followView.setNumValue(uiModel.totalFollows);
        this.followView.setNumDesc("关注");
        this.buttonStyle.bind(this.followButton, this.uiModel);
        this.buttonStyle.renderFollowState(this.followButton, this.uiModel);
    }

    @Override
    public UiUpdater createUiUpdater() {
        return this.buttonStyle;
    }

    public final void attachMiniCardComponents() {

        // A dialog created without a registry simply gets no extra component behaviors.
        if (componentManager == null) {
            return;
        }

        List<ViewBehavior> behaviors = componentManager.getComponents(MiniCardComponent.class);
        ViewBinder.applyBehaviors(rootView, behaviors);
    }

    /**
     * 要不要显示关注按钮
     */
    public final boolean shouldShowFollowButton() {
        return uiModel.isShowFollowBtn();
    }

    /**
     * 根据是否显示关注按钮　来处理下方关注区域的显隐
     */
    public final void updateBottomArea() {

        // Exactly one of bottomArea and bottomSpace is visible: the follow area when the button is
        // shown, otherwise a spacer.
        if (shouldShowFollowButton()) {
            bottomArea.setVisibility(View.VISIBLE);
            bottomSpace.setVisibility(View.GONE);

        } else {
            bottomArea.setVisibility(View.GONE);
            bottomSpace.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {

        // Removes this fragment from the manager before showing it again; any exception from the
        // transaction or from showing is printed and swallowed, so the dialog simply does not
        // appear.
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static BasicMiniCardDialog newInstance(
            MiniCardUIModel userInfo
            , UIComponentRegistry componentManager) {

        BasicMiniCardDialog dialog = new BasicMiniCardDialog();
        // The registry is held in a field rather than in the arguments Bundle; only the model is
        // stored, under "ui_model".
        dialog.setComponentManager(componentManager);

        Bundle arguments = new Bundle();
        arguments.putSerializable("ui_model", userInfo);
        dialog.setArguments(arguments);


        return dialog;
    }

    public final void setComponentManager(UIComponentRegistry componentManager) {
        this.componentManager = componentManager;
    }


    /**
     * 转发视图点击
     */
    public static void dispatchClick(BasicMiniCardDialog dialog, View target) {
        dialog.handleFollowClick(target);
    }

    private void handleFollowClick(View target) {


        int targetId = target.getId();
        // Only the follow button is handled; clicks from any other view id are ignored.
        if (targetId == ViewIds.follow_btn) {

            // Nothing is sent without a callback. The state asks for the opposite of
            // uiModel.isFollowed: a followed user yields isFollowed false, an unfollow request.
            if (callback != null) {
                MiniCardFollowState followState = new MiniCardFollowState();
                followState.isFollowed = !uiModel.isFollowed;
                followState.uidInfo = uiModel.clickedUid;
                callback.onClick(MiniCardUiType.FOLLOW, followState, createUiUpdater());
            }
        }
    }


    @Override
    public void bindModel(MiniCardUIModel uiModel) {

        // A null argument keeps the previously bound model; if there is none either, only the
        // component refresh at the end runs.
        if (uiModel != null) {
            this.uiModel = uiModel;
        }

        // header image
        if (this.uiModel != null) {

            ImageRequest2 request = ImageRequest2.newRequest();
            request.load(headImage, this.uiModel.logoUrl);
            request.setSkipCache(true);
            request.setPlaceholder(DrawableIds.ilive_default_head_img, ImageView.ScaleType.CENTER_CROP);

            // Logged-in users get an aspect ratio from the d08 dimension; otherwise the request's
            // size is cleared before it starts.
            if (CreatorManager.getInstance().isLoggedIn()) {

                request.setAspectRatio(ScreenUtils.getDimensionPixelSizeById(DimenResources.d08));
                request.start();

            } else {

                request.clearSize();
                request.start();

            }

            // nick
            TextViewUtils.setTextOrHide(nickNameView, this.uiModel.userNick);
            // gender
            TextViewUtils.setTextOrHide(genderView, this.uiModel.getGender());
            // address
            TextViewUtils.setTextOrHide(cityView, this.uiModel.getResidentCity(genderView.getVisibility() == View.VISIBLE));
            // id
            String string = this.uiModel.isShowId() ? "   ID:" + this.uiModel.explicitUid : "";
            // The ID text is empty when isShowId is false, otherwise "   ID:" plus explicitUid;
            // the city call above takes genderView's visibility, so it must follow the gender
            // update.
            TextViewUtils.setTextOrHide(showIdView, string);

            // follow count
            followView.setNumValue(this.uiModel.totalFollows);

            // fans count
            fansView.setNumValue(this.uiModel.totalFans);
        }

        // 刷新组件状态
        attachMiniCardComponents();

    }

    @Override
    public String getDialogTag() {
        return "BasicMiniCardDialog";
    }


}
