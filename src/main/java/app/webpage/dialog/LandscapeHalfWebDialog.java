/*
 * Half-size web dialog that sits against the right edge of the screen. When the dialog is shown,
 * it removes the dim behind it, sizes its window from the inherited width and height fields, and
 * sets the enter and exit window animation. On each start it puts the decor view into immersive
 * fullscreen.
 */
package app.webpage.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.tencent.ilivesdk.webcomponent.dialog.HalfSizeWebviewDialog;

import app.common.DisplayUtils;
import app.videostate.res.DialogThemeRes;
import app.ui.resources.LayoutIds;
import app.videostate.res.ViewIds;

/**
 * web半屏dialog从右侧弹出。
 */
public class LandscapeHalfWebDialog extends HalfSizeWebviewDialog {

    @Override
    public FrameLayout createWebContainer(View root) {
        // The web container and the content container are the same FrameLayout, so the page goes
        // straight into the content area.
        return (FrameLayout) root.findViewById(ViewIds.web_container);
    }

    @Override
    public FrameLayout createContentContainer(View root) {
        return (FrameLayout) root.findViewById(ViewIds.web_container);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.landscape_half_web_dialog_layout;
    }

    @Override
    public void onDialogShown(Dialog dialog) {
        if (null == dialog || null == dialog.getWindow()) {
            return;
        }
        Window win = dialog.getWindow();

        WindowManager.LayoutParams params = win.getAttributes();
        // A dim amount of 0 leaves the content behind the dialog undarkened.
        params.dimAmount = 0;

        params.gravity = Gravity.RIGHT;
        // A width of 0 means half the long side. For example, a 1080x2340 portrait screen gives 2340 /
        // 2 = 1170.
        if (0 == width) {
            int width = DisplayUtils.getScreenWidth(dialog.getContext());
            if (DisplayUtils.isPortrait(dialog.getContext())) {
                width = DisplayUtils.getScreenHeight(dialog.getContext());
            }
            // Integer division rounds an odd long side down; for example, 2341 gives 1170.
            params.width = width / 2;
        } else {
            params.width = width;
        }

        // A height of 0 means full height, and any other value is used as given.
        if (0 == height) {
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            params.height = height;
        }

        win.setAttributes(params);
        win.setWindowAnimations(DialogThemeRes.LandscapeHalfWebDlgEnterOutAnimation);
    }

    @Override
    public void onStart() {
        super.onStart();
        // These flags are set again on every start, on the dialog's decor view.
        mDialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
