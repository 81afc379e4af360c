/*
 * Builds the share panel from the settings in a ShareDialogBuilder and runs its entry and exit.
 * onCreate fills the layout: the title is loaded as an image through ImageCache, and each channel
 * list gets a horizontal SimpleAdapter whose click and exposure listeners hold this dialog.
 * dismiss works in two phases: the first call starts a slide-down animation and sets mDismissing,
 * and the animator listener's second call reaches Dialog.dismiss. show refuses to open over a
 * missing or finishing activity and resets mDismissing so a reopened dialog animates out again.
 */
package com.tencent.videolite.android.share.impl;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolivekaibo.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.device.util.AnimationUtil;
import app.network.ThreadUtils;
import app.share.ShareMode;
import app.share.dialog.ShareCancelClickListener;
import app.share.dialog.ShareCloseClickListener;
import app.share.dialog.ShareDialogDismissAnimatorListener;
import app.share.dialog.ShareDialogModelRegistry;
import app.share.dialog.ShareDialogPreDrawListener;
import app.share.dialog.ShareDismissClickListener;
import app.share.dialog.ShareItemClickHandler;
import app.share.dialog.ShareItemClickListener;
import app.share.dialog.ShareItemExposureHandler;
import app.share.dialog.ShareItemExposureListener;
import image.cache.BitmapResult;
import image.cache.ImageCache;
import image.cache.ImageLoadCallback;
import recycler.simple.adapter.DataList;
import recycler.simple.adapter.SimpleAdapter;
import share.ui.callback.ShareDialogListener;
import share.ui.dialog.ShareDialog2;
import share.ui.dialog.ShareDialogBuilder;

/**
 * The share panel made by ShareDialogBuilder.create(): a title image, a subtitle, a row of share
 * channels and a row of extra channels, sliding in from the bottom and out again on dismiss.
 */
public class ShareDialog extends Dialog implements ShareDialog2 {
    /**
     * Source of every setting; read in the constructor and again in onCreate and show.
     */
    public final ShareDialogBuilder builder;
    public ShareDialogListener mShareDialogListener;
    /**
     * A click on a channel closes the panel unless the builder was set not visible after a click.
     */
    public boolean mDismissWhenShareClick;
    /**
     * The running exit animation, kept so a repeated dismiss can cancel it before starting
     * another.
     */
    public ObjectAnimator mSlideAnimator;
    /**
     * Root panel view; null until onCreate runs, and while null dismiss closes at once.
     */
    public View dialog_layout;
    /**
     * True while the exit slide runs; the next dismiss call then closes the dialog for real.
     */
    public boolean mDismissing;

    public ShareDialog(ShareDialogBuilder builder) {
        // A translucent theme without a title bar, so the screen behind stays visible around the
        // panel.
        super(builder.getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        this.builder = builder;
        this.mShareDialogListener = builder.getListener();
        this.mDismissWhenShareClick = builder.isVisible();
        // Back-press cancel and outside-touch cancel follow the same builder flag.
        setCancelable(builder.isCancelable());
        setCanceledOnTouchOutside(builder.isCancelable());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setContentView(R.layout.share_panel_dialog);
        dialog_layout = findViewById(R.id.share_dialog_layout);
        ImageView titleImage = (ImageView) findViewById(R.id.share_title_image);
        if (TextUtils.isEmpty(builder.getTitle())) {
            titleImage.setVisibility(View.GONE);
        } else {
            // The title string is the key of the image to load; the callback sets or hides the
            // view when loading ends.
            ImageCache.getInstance().loadAsync(builder.getTitle(), new TitleImageCallback(titleImage));
        }
        TextView subtitle = (TextView) findViewById(R.id.share_subtitle);
        if (TextUtils.isEmpty(builder.getSubtitle())) {
            subtitle.setVisibility(View.GONE);
        } else {
            subtitle.setText(builder.getSubtitle());
        }
        RecyclerView channelList = (RecyclerView) findViewById(R.id.share_channel_list);
        // The main row always gets an adapter, even when its channel list is empty.
        SimpleAdapter channelAdapter = createAdapter(channelList, builder.getShareChannels());
        channelAdapter.setItemClickListener(new ShareItemClickListener(this, channelAdapter));
        channelAdapter.setItemEventListener(new ShareItemExposureListener(this, channelAdapter));
        RecyclerView extraList = (RecyclerView) findViewById(R.id.share_extra_list);
        // An empty extra list is hidden and gets no adapter or listeners.
        if (builder.getExtraChannels().isEmpty()) {
            extraList.setVisibility(View.GONE);
        } else {
            SimpleAdapter extraAdapter = createAdapter(extraList, builder.getExtraChannels());
            extraAdapter.setItemClickListener(new ShareItemClickHandler(this, extraAdapter));
            extraAdapter.setItemEventListener(new ShareItemExposureHandler(this, extraAdapter));
        }
        findViewById(R.id.share_close_btn).setOnClickListener(new ShareCloseClickListener(this));
        findViewById(R.id.share_cancel_btn).setOnClickListener(new ShareCancelClickListener(this));
        View dismissView = findViewById(R.id.share_dismiss_view);
        // When not cancelable, taps on the dismiss view are not handled here.
        if (builder.isCancelable()) {
            dismissView.setOnClickListener(new ShareDismissClickListener(this));
        }
        // Registered after every view is set up, so the listener runs before the first frame is
        // drawn.
        dialog_layout.getViewTreeObserver().addOnPreDrawListener(new ShareDialogPreDrawListener(this));
    }

    /**
     * Lays a channel list out horizontally, fills a DataList with one model per entry from
     * ShareDialogModelRegistry and attaches the adapter, which the caller then wires to its
     * listeners.
     */
    public final SimpleAdapter createAdapter(RecyclerView list, ArrayList<ShareMode> channels) {
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        DataList dataList = new DataList();
        for (ShareDialogModel model : ShareDialogModelRegistry.modelsOf(channels)) {
            dataList.addItem(model);
        }
        SimpleAdapter adapter = new SimpleAdapter(list, dataList);
        list.setAdapter(adapter);
        return adapter;
    }

    @Override
    public void show() {
        Activity activity = builder.getActivity();
        // A dialog over a missing or finishing activity is not shown at all, and the caller gets
        // no error.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        mDismissing = false;
        super.show();
    }

    /**
     * The first call slides the panel out; ShareDialogDismissAnimatorListener calls dismiss again
     * when the slide ends, which closes the dialog.
     */
    @Override
    public void dismiss() {
        // Second call, no layout yet, or not on screen: close at once without animating.
        if (mDismissing || dialog_layout == null || !isShowing()) {
            super.dismiss();
            return;
        }
        mDismissing = true;
        // Stops a slide still running so two animators never move the panel at once.
        if (mSlideAnimator != null) {
            mSlideAnimator.cancel();
        }
        // Slides the panel from its place down by its own height over 100 ms.
        mSlideAnimator = (ObjectAnimator) AnimationUtil.animateTranslationY(dialog_layout, 0, dialog_layout.getHeight(), 100L);
        // Clears any listeners on the returned animator so only the dismiss listener acts when it
        // ends.
        mSlideAnimator.removeAllListeners();
        mSlideAnimator.addListener(new ShareDialogDismissAnimatorListener(this));
        mSlideAnimator.start();
    }

    /**
     * Sets the loaded title image on the main thread; the view is held weakly.
     */
    public static class TitleImageCallback implements ImageLoadCallback {
        /**
         * Weak so a pending load does not keep a closed dialog's view alive.
         */
        public final WeakReference<ImageView> viewRef;

        public TitleImageCallback(ImageView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void onLoaded(final BitmapResult result) {
            // The bitmap is taken out on the calling thread; a null result or bitmap leaves the
            // view as it is.
            final Bitmap bitmap = result == null ? null : result.bitmap;
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ImageView view = viewRef.get();
                    if (view != null && bitmap != null) {
                        view.setImageBitmap(bitmap);
                    }
                }
            });
        }

        @Override
        public void onFailed(String url) {
            // A failed load hides the title image instead of leaving an empty space.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ImageView view = viewRef.get();
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
            });
        }
    }
}
