/*
 * Inflates a watch button into a ViewStub and manages what it opens: a song panel fragment, a
 * volume dialog fragment, a volume popup above the button and a full-screen loading dialog.
 * onCreate must run first, since it sets the context and button that the other methods use. Each
 * show method builds a new object and keeps it in a field, and the matching dismiss, reset or
 * update call reaches it through that field. The two fragments are shown only when the context is
 * a FragmentActivity.
 */
package com.tencent.ilive.accompanywatchcomponent;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.tencent.falco.base.libapi.lottie.LiveLottieView;
import com.tencent.ilive.accompanywatchcomponentinterface.VolumeChangeListener;
import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.videolivekaibo.R;
import com.tencent.qqlive.module.videoreport.inject.dialog.ReportDialog;

import app.common.DisplayUtils;
import accompany.watch.AccompanyDismissListener;
import accompany.watch.AccompanyPanelForwarder;
import accompany.watch.AccompanyPanelFragment;
import accompany.watch.AccompanyWatchClickListener;
import accompany.watch.AccompanyWatchDrawables;
import accompany.watch.VolumeDialogFragment;
import e.n.e.accompany2.AccompanyWatchComponent;
import e.n.e.accompany2.PanelListener;
import e.n.e.accompany2.PanelProvider;
import e.n.e.resource.LoadingAnimations;

public class AccompanyWatchComponentImpl extends UIBaseComponent implements AccompanyWatchComponent {

    /**
     * Set through setListener; showLoading calls createPanel on it without a null check, so it
     * must be set before showLoading runs.
     */
    public PanelProvider listener;
    public Context context;
    public ImageView watchButton;
    public View.OnClickListener clickListener;
    /**
     * Holds only the most recent panel, so reset dismisses only the newest one.
     */
    public AccompanyPanelFragment songDialog;
    /**
     * Replaced on each showVolumeDialog call, so setVolumeValue and reset reach only the newest
     * dialog.
     */
    public VolumeDialogFragment volumeDialog;
    public PopupWindow volumePopup;
    /**
     * Non-null from showLoading until dismissLoading, and showLoading checks it so that only one
     * loading dialog is built at a time.
     */
    public Dialog loadingDialog;

    @Override
    public void setListener(PanelProvider listener) {
        this.listener = listener;
    }

    @Override
    public void reset() {
        // Restores the icon that showClickedIcon swapped out and closes both fragments;
        // dismissAllowingStateLoss also works after the activity has saved its state.
        watchButton.setImageResource(AccompanyWatchDrawables.accompany_watch_icon_normal);
        if (songDialog != null) {
            songDialog.dismissAllowingStateLoss();
        }
        if (volumeDialog != null) {
            volumeDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showSongDialog(PanelListener listener) {
        songDialog = new AccompanyPanelFragment();
        songDialog.setListener(new AccompanyPanelForwarder(this, listener));
        // With any other context the fragment is created and stored but never shown.
        if (context instanceof FragmentActivity) {
            songDialog.show(((FragmentActivity) context).getSupportFragmentManager());
        }
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        // Replaces the AccompanyWatchClickListener attached in onCreate.
        watchButton.setOnClickListener(this.clickListener);
    }

    @Override
    public void dismissVolumePopup() {
        if (volumePopup != null) {
            volumePopup.dismiss();
            // showVolumePopup returns early only while the popup is showing.
            volumePopup = null;
        }
    }

    @Override
    public void setVolumeValue(int volume) {
        // isAdded skips a dialog that was never shown or has already been removed.
        if (volumeDialog != null && volumeDialog.isAdded()) {
            volumeDialog.setCurrentVolume(volume);
        }
    }

    @Override
    public void showClickedIcon() {
        watchButton.setImageResource(AccompanyWatchDrawables.accompany_watch_icon_clicked);
    }

    @Override
    public void showVolumePopup() {
        // A popup closed some other way, such as by an outside touch, no longer reports isShowing,
        // so a new one is built in its place.
        if (volumePopup != null && volumePopup.isShowing()) {
            return;
        }
        volumePopup = new PopupWindow(context);
        volumePopup.setOutsideTouchable(true);
        volumePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View popupView = LayoutInflater.from(context).inflate(R.layout.ilive_accom_button_pop_layout, null);
        volumePopup.setContentView(popupView);
        // Popup size used only to work out the offsets, converted from dp to pixels.
        int correctWidth = DisplayUtils.dp2px(context, 114.0F);
        int correctHeightDP = DisplayUtils.dp2px(context, 50.0F);
        int anchorWidth = watchButton.getMeasuredWidth();
        int anchorHeight = watchButton.getMeasuredHeight();
        // centre the popup horizontally over the button and place it above
        int offX = -(correctWidth - anchorWidth) / 2;
        // Example: popup 228 by 100 px and button 100 by 100 px give offX -64 and offY -200 from
        // the button's bottom-left corner. This relies on the button already being measured.
        int offY = -(anchorHeight + correctHeightDP);
        volumePopup.showAsDropDown(watchButton, offX, offY);
    }

    @Override
    public void onCreate(View root) {
        super.onCreate(root);

        this.context = root.getContext();

        // The root must be a ViewStub, and the layout it inflates must have an ImageView as its
        // root.
        ViewStub rootView = (ViewStub) root;
        rootView.setLayoutResource(R.layout.accompany_watch_button);
        watchButton = (ImageView) rootView.inflate();

        // Default click handling until setClickListener replaces it.
        watchButton.setOnClickListener(new AccompanyWatchClickListener(this));
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null) {
            LiveLottieView loadingView = loadingDialog.findViewById(R.id.ilive_video_prepare_loading);
            // Stops the infinitely repeating animation before the dialog closes.
            loadingView.cancelAnimation();
            loadingDialog.dismiss();
            // Clearing the field lets the next showLoading build a new dialog.
            loadingDialog = null;
        }
    }

    @Override
    public boolean isVolumePopupShowing() {
        return volumePopup != null && volumePopup.isShowing();
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            return;
        }
        loadingDialog = new ReportDialog(context);
        loadingDialog.setContentView(R.layout.ilive_full_screen_loading_dialog);
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(android.R.color.transparent));
        loadingDialog.getWindow().setBackgroundDrawable(dw);
        LiveLottieView loadingView = loadingDialog.findViewById(R.id.ilive_video_prepare_loading);
        // The view is given a panel from the provider before the animation is set and started.
        loadingView.init(listener.createPanel(context));
        loadingView.setAnimation(LoadingAnimations.getWhiteAnimationPath());
        loadingView.setRepeatMode(ValueAnimator.RESTART);
        loadingView.setRepeatCount(ValueAnimator.INFINITE);
        loadingView.play();

        loadingDialog.show();
        // Back press or an outside touch can also close the dialog.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public void showVolumeDialog(int volume, VolumeChangeListener listener) {
        // A new fragment on every call, which replaces the field.
        volumeDialog = new VolumeDialogFragment();
        volumeDialog.setCurrentVolume(volume);
        volumeDialog.setVolumeChangeListener(listener);
        // Hands this component to the dismiss listener.
        volumeDialog.setDismissListener(new AccompanyDismissListener(this));

        if (context instanceof FragmentActivity) {
            volumeDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "VolumeDialog");
        }
    }
}
