/*
 * Full mini-card that adds fans and follow counts, a follow button and a "user from" area to the
 * base card. create puts the model into the arguments under "ui_model" and keeps an optional
 * UIComponentRegistry. bindViews looks up the extra views, loads the model, lays out the follow
 * area and applies the registry's view behaviors. A follow tap sends FOLLOW with the opposite of
 * the current follow state and the dialog's MiniCardFollowUpdater. That same updater is the
 * UiUpdater given to the callback in onCreate.
 */
package app.minicard.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.minicard.model.state.MiniCardFollowState;
import app.minicard.ui.LayoutRes2;
import app.minicard.ui.ViewIds;
import app.minicard.ui2.MiniCardFollowUpdater;

import com.tencent.ilive.uicomponent.minicardcomponent.view.FollowButton;
import com.tencent.ilive.uicomponent.minicardcomponent.view.NumberTextView;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardComponent;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUIModel;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.MiniCardUiType;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.UiUpdater;

import e.n.e.wb.binding.ViewBinder;
import e.n.e.wb.binding.model.ViewBehavior;
import live.uicomponent.UIComponentRegistry;

import java.util.List;

public class BasicMiniCardDialog extends BaseMiniCardDialog {


    /**
     * One updater per dialog: it is bound to the follow button in initFromArguments and returned
     * by createUiUpdater.
     */
    public MiniCardFollowUpdater updater = new MiniCardFollowUpdater();
    public FollowButton followButton;
    public View bottomArea;
    public TextView userFromText;
    public NumberTextView fansCountView;
    public NumberTextView followCountView;
    public View userFromArea;
    public View bottomSpace;
    public UIComponentRegistry hub;

    public final void setHub(UIComponentRegistry hub) {
        this.hub = hub;
    }

    public static BasicMiniCardDialog newInstance(MiniCardUIModel arguments) {
        // Passes no registry, so attachComponentViews does nothing for this instance.
        return create(arguments, null);
    }

    public static BasicMiniCardDialog create(MiniCardUIModel arguments, UIComponentRegistry hub) {
        BasicMiniCardDialog dialog = new BasicMiniCardDialog();
        dialog.setHub(hub);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ui_model", arguments);
        // The model survives recreation through the arguments, but the registry is a plain field,
        // so a recreated instance starts without it.
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.dialog_mini_card_basic_layout;
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        BasicDialogClickListener listener = new BasicDialogClickListener(this);
        // Only the follow button gets this listener, and only when the model shows it; the base
        // views keep the listener set by super.
        if (this.isFollowButtonShown()) {
            this.followButton.setOnClickListener(listener);
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        this.fansCountView = this.rootView.findViewById(ViewIds.fans_view);
        this.followCountView = this.rootView.findViewById(ViewIds.follow_view);
        this.userFromArea = this.rootView.findViewById(ViewIds.user_from_area);
        this.bottomArea = this.rootView.findViewById(ViewIds.bottom_area);
        this.bottomSpace = this.rootView.findViewById(ViewIds.bottom_space);
        this.followButton = this.rootView.findViewById(ViewIds.follow_btn);
        this.userFromText = this.rootView.findViewById(ViewIds.user_from_txt);
        // Order matters: initFromArguments needs the count views and follow button found above,
        // and updateFollowArea reads the model it binds.
        this.initFromArguments();
        this.updateFollowArea();
        this.attachComponentViews();
    }

    @Override
    public void initFromArguments() {
        // Requires a "ui_model" argument, because the lines below read uiModel fields directly.
        // super calls the overridden bindModel, so component views are applied here and again at
        // the end of bindViews.
        super.initFromArguments();
        fansCountView.setNumValue(uiModel.totalFans);
        fansCountView.setNumDesc("粉丝");
        followCountView.setNumValue(uiModel.totalFollows);
        followCountView.setNumDesc("关注");
        // Bound first, then rendered, so the button shows the model's current follow state.
        updater.bind(followButton, uiModel);
        updater.renderFollowState(followButton, uiModel);
    }

    /**
     * Static bridge for BasicDialogClickListener; ids other than the follow button are ignored.
     */
    public static void dispatchClick(BasicMiniCardDialog basicMiniCardDialog, View view) {
        basicMiniCardDialog.handleFollowClick(view);
    }

    private void handleFollowClick(View view) {
        if (view.getId() == ViewIds.follow_btn && this.callback != null) {
            MiniCardFollowState state = new MiniCardFollowState();
            // Requests the opposite state; for example, isFollowed false sends true. uiModel
            // itself is left unchanged here.
            state.isFollowed = !this.uiModel.isFollowed;
            state.uidInfo = this.uiModel.clickedUid;
            this.callback.onClick(MiniCardUiType.FOLLOW, state, this.createUiUpdater());
        }
    }

    @Override
    public UiUpdater createUiUpdater() {
        return this.updater;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this fragment first so it can be added again; exceptions from either step
            // are printed, not thrown.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void attachComponentViews() {
        if (this.hub == null) {
            return;
        }
        List<ViewBehavior> behaviors = this.hub.getComponents(MiniCardComponent.class);
        ViewBinder.applyBehaviors(this.rootView, behaviors);
    }

    public void showUserFromOnly() {
        this.followCountView.setVisibility(View.GONE);
        this.fansCountView.setVisibility(View.GONE);
        this.bottomArea.setVisibility(View.GONE);
        this.bottomSpace.setVisibility(View.GONE);
        this.userFromArea.setVisibility(View.VISIBLE);
    }

    public final boolean isFollowButtonShown() {
        return this.uiModel.isShowFollowBtn();
    }

    public final void updateFollowArea() {
        // The different-platform style hides the counts and the bottom area and shows the
        // user-from area plus bottomSpace. Otherwise exactly one of bottomArea and bottomSpace is
        // visible, chosen by whether the follow button shows.
        if (this.uiModel.styleType == MiniCardUIModel.DIFF_PLAT_STYLE) {
            this.showUserFromOnly();
            this.updateUserFrom();
            // showUserFromOnly hid bottomSpace, so it is shown again here.
            this.bottomArea.setVisibility(View.GONE);
            this.bottomSpace.setVisibility(View.VISIBLE);
        } else if (this.isFollowButtonShown()) {
            this.bottomArea.setVisibility(View.VISIBLE);
            this.bottomSpace.setVisibility(View.GONE);
        } else {
            this.bottomArea.setVisibility(View.GONE);
            this.bottomSpace.setVisibility(View.VISIBLE);
        }
    }

    public void updateUserFrom() {
        this.userFromText.setText(this.uiModel.userFromStr);
    }

    @Override
    public void bindModel(MiniCardUIModel model) {
        super.bindModel(model);
        // Reapplied on each bind; without a registry it is a no-op.
        this.attachComponentViews();
    }

    @Override
    public String getDialogTag() {
        return "BasicMiniCardDialog";
    }
}
