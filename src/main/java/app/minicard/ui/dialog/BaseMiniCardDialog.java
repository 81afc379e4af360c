/*
 * Common mini-card dialog. It looks up the head image, name, gender, city, ID, action and close
 * views, fills them from a MiniCardUIModel, and routes clicks to a MiniCardCallback. bindModel
 * keeps the previous model when passed null, loads the avatar through the component's image
 * loader, and shows or hides each text view according to whether it has text. Close dismisses the
 * dialog; the action button reports MANAGE or REPORT depending on the model; the head image
 * reports AVATAR. The callback must be set before onCreate to receive the UiUpdater.
 */
package app.minicard.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import app.image2.DisplayOptions;
import app.minicard.ui.DrawableIds;
import app.minicard.ui.TextViewUtils;
import app.minicard.ui.ViewIds;

import com.tencent.ilive.uicomponent.minicardcomponent.MiniCardComponentImpl;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUIModel;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.MiniCardCallback;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.MiniCardUiType;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.UiUpdater;

public abstract class BaseMiniCardDialog extends BaseDialogFragment {
    public ImageView headImage;
    public TextView nickNameView;
    public TextView genderView;
    public TextView cityView;
    /**
     * When null, action and head clicks are ignored; the close button still dismisses.
     */
    public MiniCardCallback callback;
    public MiniCardUIModel uiModel;
    public TextView actionButton;
    public ImageView closeButton;
    public TextView showIdView;
    /**
     * Source of the image loader for the head image; set through setComponent.
     */
    public MiniCardComponentImpl component;
    public View cardBody;

    @Override
    @CallSuper
    public void bindViews() {
        this.cardBody = this.rootView.findViewById(ViewIds.card_body);
        this.actionButton = this.rootView.findViewById(ViewIds.action_btn);
        this.closeButton = this.rootView.findViewById(ViewIds.close_btn);
        this.headImage = this.rootView.findViewById(ViewIds.head_img);
        this.nickNameView = this.rootView.findViewById(ViewIds.nick_name);
        this.genderView = this.rootView.findViewById(ViewIds.gender);
        this.cityView = this.rootView.findViewById(ViewIds.city);
        this.showIdView = this.rootView.findViewById(ViewIds.show_id);
    }

    public void initFromArguments() {
        if (getArguments() != null) {
            // Reads the model stored under "ui_model". A missing entry yields null, which
            // bindModel ignores, so the current model is kept.
            this.bindModel((MiniCardUIModel) getArguments().getSerializable("ui_model"));
        }
    }

    @Override
    public void applyWindowStyle() {
        Window window;
        Dialog dialog = this.getDialog();
        if (dialog == null) {
            return;
        }
        // Both a back press and a touch outside the card close it.
        this.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        if ((window = dialog.getWindow()) == null) {
            return;
        }
        MiniCardUIModel model = this.uiModel;
        // With no model bound the dim amount is 0, leaving the screen behind undimmed.
        window.setDimAmount(model == null ? 0f : model.getDimAmount());
    }

    public void setMiniCardCallback(MiniCardCallback miniCardCallback) {
        this.callback = miniCardCallback;
    }

    public void setRoomAdmin(boolean isRoomAdmin) {
        if (this.uiModel == null) {
            return;
        }
        // Changes the bound model in place, then recomputes the action text, hiding the button
        // when that text is empty.
        this.uiModel.myUid.mIsRoomAdmin = isRoomAdmin;

        TextViewUtils.setTextOrHide(this.actionButton, this.uiModel.getActionText());
    }

    public void bindModel(MiniCardUIModel uiModel) {
        // A null argument keeps the current model, so bindModel(null) re-renders the views from
        // it.
        if (uiModel != null) {
            this.uiModel = uiModel;
        }

        if (this.uiModel == null) {
            return;
        }

        // Without a component (e.g. after the fragment is recreated) the head image is not loaded.
        if (this.component != null && this.component.getImageLoader() != null) {
            this.component.getImageLoader().displayImageWithOptions(this.uiModel.logoUrl, this.headImage, this.createHeadOptions(DrawableIds.ilive_default_head_img));
        }

        TextViewUtils.setTextOrHide(this.nickNameView, this.uiModel.userNick);
        TextViewUtils.setTextOrHide(this.genderView, this.uiModel.getGender());

        // The city text depends on whether gender ended up visible, so gender must be bound first.
        boolean genderVisible = this.genderView.getVisibility() == View.VISIBLE;
        TextViewUtils.setTextOrHide(this.cityView, this.uiModel.getResidentCity(genderVisible));
        // For example, explicitUid 123 with ID shown gives "   ID:123"; the empty string otherwise
        // hides the view.
        TextViewUtils.setTextOrHide(this.showIdView, this.uiModel.isShowId() ? ("   ID:" + this.uiModel.explicitUid) : "");
    }

    @Override
    @CallSuper
    public void bindListeners() {
        // One listener serves all three views; handleClick tells them apart by id.
        BaseDialogClickListener listener = new BaseDialogClickListener(this);
        this.closeButton.setOnClickListener(listener);
        this.actionButton.setOnClickListener(listener);
        this.headImage.setOnClickListener(listener);
    }

    /**
     * Ids that match no branch are ignored.
     */
    public final void handleClick(View view) {
        if (view.getId() == ViewIds.close_btn) {
            this.dismiss();
        } else if (view.getId() == ViewIds.action_btn) {
            if (this.callback == null) {
                return;
            }
            // Both actions pass a null state and a null updater; which one is sent depends only on
            // the model's manage flag.
            if (this.uiModel.isClickManageBtn()) {
                this.callback.onClick(MiniCardUiType.MANAGE, null, null);
            } else {
                this.callback.onClick(MiniCardUiType.REPORT, null, null);
            }
        } else if (view.getId() == ViewIds.head_img) {
            if (this.callback == null) {
                return;
            }
            this.callback.onClick(MiniCardUiType.AVATAR, null, null);
        }
    }

    /**
     * The same resource is set as the loading, empty and stub image. Results are cached in memory
     * and on disk, with EXIF taken into account.
     */
    public final DisplayOptions createHeadOptions(int defaultImageRes) {
        DisplayOptions.Builder options = new DisplayOptions.Builder();
        options.setLoadingResId(defaultImageRes);
        options.setEmptyResId(defaultImageRes);
        options.setStubResId(defaultImageRes);
        options.setCacheInMemory(true);
        options.setCacheOnDisk(true);
        options.setConsiderExif(true);

        return options.build();
    }

    public abstract UiUpdater createUiUpdater();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The callback must be set before onCreate runs; it receives the subclass's UiUpdater
        // once, when the fragment is created.
        if (this.callback != null) {
            this.callback.onCreate(this.createUiUpdater());
        }


    }

    public void setComponent(MiniCardComponentImpl component) {
        this.component = component;
    }
    /**
     * Static bridge that BaseDialogClickListener uses to reach handleClick.
     */
    public static void dispatchClick(BaseMiniCardDialog baseMiniCardDialog, View view) {
        baseMiniCardDialog.handleClick(view);
    }
}
