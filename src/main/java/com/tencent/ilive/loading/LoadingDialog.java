/*
 * Shows a non-cancelable, untitled 86dp loading dialog holding a caller-supplied animation view
 * and a hint text. The constructor stores the animation path and view; onCreate adds the view to
 * the layout's container, sets its animation and fills the hint, then sizes the window. Every show
 * or dismiss listener, including none, is wrapped so the animation plays when the dialog appears
 * and is cleared when it goes, before the caller's own listener runs.
 */
package com.tencent.ilive.loading;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qqlive.module.videoreport.inject.dialog.ReportDialog;

import app.live.api.lottie.ComponentView;
import com.tencent.videolivekaibo.R;

import e.n.e.resource.ResourceIds;

public class LoadingDialog extends ReportDialog {

    public ComponentView mLottieAnimViewInterface;
    public String mLottieAnimPath;
    public String mMsg = "加载中";
    public TextView mTvHint;
    public Context mContext;

    public LoadingDialog(@NonNull Context context, String lottieAnimPath, ComponentView LottieAnimViewInterface) {
        // Passes an empty message so the default hint text is kept.
        this(context, lottieAnimPath, "", LottieAnimViewInterface);
    }

    public LoadingDialog(@NonNull Context context, String animPath, String msg, ComponentView lottieAnimView) {
        super(context, R.style.LoadingDialog);

        this.mContext = context;
        this.mLottieAnimPath = animPath;
        this.mLottieAnimViewInterface = lottieAnimView;
        // Neither back presses nor outside touches close the dialog; it has to be dismissed in
        // code.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        if (!TextUtils.isEmpty(msg)) {
            this.mMsg = msg;
        }
        // Installing null listeners still goes through the overrides below, so the play and clear
        // wrappers are in place even if the caller never sets a listener.
        setOnShowListener(null);
        setOnDismissListener(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        initView();
        initWindows();

    }

    private void initView() {
        FrameLayout fl_lottie = findViewById(ResourceIds.fl_lottie_container);
        // The animation view must also be an Android View without a parent, as it is cast and
        // added as a child here.
        fl_lottie.addView((View) mLottieAnimViewInterface);
        mLottieAnimViewInterface.setAnimation(mLottieAnimPath);
        mLottieAnimViewInterface.setRepeatMode(1);
        mLottieAnimViewInterface.setRepeatCount(-1);

        mTvHint = findViewById(ResourceIds.mTvHint);
        if (!TextUtils.isEmpty(mMsg)) {
            mTvHint.setText(mMsg);
        }
    }

    /**
     * 初始化Window
     */
    private void initWindows() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // 86dp is converted to pixels and truncated; at a density of 2.75 that is 236.5,
            // stored as 236.
            params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 86f, mContext.getResources().getDisplayMetrics());
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 86f, mContext.getResources().getDisplayMetrics());
            window.setAttributes(params);
        }
    }
    @Override
    public void setOnDismissListener(@Nullable final DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(new DismissListenerWrapper(listener));
    }

    @Override
    public void setOnShowListener(@Nullable final DialogInterface.OnShowListener listener) {
        super.setOnShowListener(new ShowListenerWrapper(listener));
    }

    @Override
    public void show() {
        // Returns early when already visible; otherwise -1 tells show(int) to leave the system UI
        // flags alone.
        if (isShowing()) {
            return;
        }
        show(-1);
    }

    public void show(int visibility) {
        // Any value other than -1 is applied to the decor view before the dialog appears, so the
        // flags are in effect when it shows.
        if (visibility != -1) {
            final Window window = getWindow();
            if (window != null) {
                window.getDecorView().setSystemUiVisibility(visibility);
            }
        }
        if (!isShowing()) {
            super.show();
        }
    }

    private class DismissListenerWrapper implements OnDismissListener {

        public OnDismissListener listener;

        public DismissListenerWrapper(OnDismissListener listener) {
            this.listener = listener;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            // Clears the animation so it does not keep running once the dialog is gone, then
            // forwards to the caller's listener if one was given.
            if (mLottieAnimViewInterface != null) {
                mLottieAnimViewInterface.clearAnimation();
            }
            if (listener != null) {
                listener.onDismiss(dialog);
            }
        }
    }

    private class ShowListenerWrapper implements OnShowListener {

        public OnShowListener listener;

        public ShowListenerWrapper(OnShowListener listener) {
            this.listener = listener;
        }

        @Override
        public void onShow(DialogInterface dialog) {
            if (mLottieAnimViewInterface != null) {
                mLottieAnimViewInterface.playAnimation();
            }
            if (listener != null) {
                listener.onShow(dialog);
            }
        }
    }

}
