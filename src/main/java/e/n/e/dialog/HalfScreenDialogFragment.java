/*
 * Base DialogFragment that docks its dialog to one edge: the bottom in portrait, the right side in
 * landscape. onCreate picks a title-less theme. onResume, through applyWindowSettings, sets cancel
 * on outside touch, the animation, the size and the gravity on the window. onStart goes fullscreen
 * in landscape. Subclasses steer it by overriding isLandscape, getThemeStyle, getWidthOption and
 * getHeightOption; the base class's own isLandscape returns false, so it takes the portrait path.
 */
package e.n.e.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.common.DisplayUtils;

public class HalfScreenDialogFragment extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment needs setStyle before the dialog is built, so it must be called here in
        // onCreate to take effect.
        setStyle(STYLE_NO_TITLE, getThemeStyle());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the window settings are applied again each time the fragment
        // comes back.
        applyWindowSettings();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isLandscape()) {
            Dialog dialog = getDialog();
            if (dialog == null) {
                return;
            }
            // In landscape this hides the status bar. LAYOUT_STABLE keeps the content from
            // resizing when the bars show or hide.
            dialog.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

    public void applyWindowSettings() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(getAnimationStyle());
        // Layout and gravity both read isLandscape, so size and edge always agree on the
        // orientation.
        applyLayout(window);
        applyGravity(window);
    }

    public void applyLayout(Window window) {
        if (isLandscape()) {
            // Landscape makes a side panel: full height, with the width taken from getWidth.
            window.setLayout(getWidth(), WindowManager.LayoutParams.MATCH_PARENT);
        } else {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, getHeight());
        }
    }

    public void applyGravity(Window window) {
        if (isLandscape()) {
            window.setGravity(Gravity.RIGHT);
        } else {
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public boolean isLandscape() {
        return false;
    }

    public int getThemeStyle() {
        return DialogStyles.LiveHalfDialogTheme;
    }

    public int getAnimationStyle() {
        return isLandscape() ? DialogStyles.LiveHalfDialogAniStyleLand : DialogStyles.LiveHalfDialogAniStyle;
    }

    /**
     * Resolves getWidthOption. MATCH_PARENT (-1) and WRAP_CONTENT (-2) pass through unchanged.
     * Zero or any other negative becomes half the screen height: with the default 0 and a screen
     * height of 1920, the width is 960. A positive value goes through dpToPx.
     */
    public final int getWidth() {
        int width = getWidthOption();
        if (width == ViewGroup.LayoutParams.MATCH_PARENT || width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return width;
        }
        if (width <= 0) {
            return DisplayUtils.getScreenHeight(getContext()) / 2;
        }
        return DisplayUtils.dpToPx(getContext(), width);
    }

    /**
     * Mirrors getWidth, but the default of 0 gives half the screen width: a 1080-wide screen gives
     * a height of 540.
     */
    public final int getHeight() {
        int height = getHeightOption();
        if (height == ViewGroup.LayoutParams.MATCH_PARENT || height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return height;
        }
        if (height <= 0) {
            return DisplayUtils.getScreenWidth(getContext()) / 2;
        }
        return DisplayUtils.dpToPx(getContext(), height);
    }

    /**
     * Returning 0 selects the half-screen default. Override with a positive dp value or a
     * LayoutParams constant.
     */
    public int getWidthOption() {
        return 0;
    }

    public int getHeightOption() {
        return 0;
    }
}
