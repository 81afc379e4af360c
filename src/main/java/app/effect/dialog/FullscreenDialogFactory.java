/*
 * Builds a dialog whose window fills the screen with a transparent, undimmed background and a
 * hidden navigation bar, and re-applies full-screen system UI flags whenever the system UI
 * visibility changes. The caller supplies the content view, and the dialog is returned without
 * being shown.
 */
package app.effect.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.tencent.qqlive.module.videoreport.inject.dialog.ReportDialog;

/**
 * 全屏dialog
 */
public class FullscreenDialogFactory {

    /**
     * 创建全屏dialog
     */

    public static Dialog createFullscreenDialog(@NonNull Context context, @NonNull View contentView) {
        // The title feature must be requested before setContentView, or Android throws.
        final Dialog dialog = new ReportDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        final Window window = dialog.getWindow();
        // Without a window or its attributes, the dialog is returned with only the content view
        // and outside-touch cancel applied.
        if (window == null) {
            return dialog;
        }
        WindowManager.LayoutParams wlp = window.getAttributes();
        if (wlp == null) {
            return dialog;
        }
        // MATCH_PARENT in both directions with zero decor padding makes the content fill the
        // screen; dimAmount 0 leaves what is behind undimmed.
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.dimAmount = 0.0f;
        window.getDecorView().setPadding(0, 0, 0, 0);

        // On Lollipop and later the window draws its own status bar background, made transparent
        // here.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.getDecorView().setSystemUiVisibility(uiOptions);
        window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                int uiOptions;
                // Each visibility change, e.g. the bars showing after a swipe, re-applies the
                // flags; KitKat and later use sticky immersive mode, and older releases fall back
                // to low profile.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | // 沉浸式
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                } else {
                    uiOptions = View.SYSTEM_UI_FLAG_LOW_PROFILE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                }
                window.getDecorView().setSystemUiVisibility(uiOptions);
            }
        });
        // The edited attributes take effect only once they are set back on the window.
        window.setAttributes(wlp);
        return dialog;
    }
}
