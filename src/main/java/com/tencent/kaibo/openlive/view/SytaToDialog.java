/*
 * Shows a caller-supplied content view as a bottom-anchored, full-width dialog with no dim and a
 * transparent window background. onCreate sets the view, makes the back key dismiss, and then
 * configures the window. A touch released above the height of the view with id tranparent_view,
 * when the base dialog has not handled it, dismisses the dialog.
 */
package com.tencent.kaibo.openlive.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.videolite.android.business.framework.dialog.CommonDialog;

import app.log.api.Logger2;
import app.network.AppUtils2;
import app.res4.StyleRes;
import app.res4.ViewIds;

public class SytaToDialog extends CommonDialog {
    public static final String TAG = "SytaToDialog";

    /**
     * 半透明窗口
     */
    public final View transparentView;
    /**
     * 实际内容
     */
    public View contentView;
    /**
     * 屏幕高度
     */
    public int screenHeight = 0;

    public SytaToDialog(@NonNull Context context, View contentView) {
        super(context);
        this.contentView = contentView;
        // Looked up inside the given content view. It may be null, which onTouchEvent treats as
        // zero height.
        transparentView = contentView.findViewById(ViewIds.tranparent_view);
    }

    private void initWindow() {
        Window window = getWindow();
        // Without a window there is nothing to configure, so the defaults stay.
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // dimAmount 0 leaves the content behind undimmed; the ColorDrawable(0) background is fully
        // transparent.
        layoutParams.dimAmount = 0f;
        window.setBackgroundDrawable(new ColorDrawable(0));
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // Clearing this flag lets the focusable dialog window work with the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        layoutParams.windowAnimations = StyleRes.BottomInAndOutStyle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Logger2.logVerbose(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        // Read again each time the dialog is created.
        screenHeight = AppUtils2.getScreenHeight();
        // The back key is consumed and dismisses the dialog; other keys fall through to normal
        // handling.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss();
                return true;
            }
            return false;
        });

        // Window setup runs after setContentView.
        initWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release of a touch is checked; other actions go straight to the base handler.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // When the base dialog handles the release, for example by cancelling on an outside
            // touch, no further check is done.
            if (super.onTouchEvent(event)) {
                return true;
            }
            int tranparentViewHeight = null != transparentView ? transparentView.getHeight() : 0;
            // Y is measured from the top of the dialog window. With a transparent view 200 px
            // tall, a release at y 150 dismisses and one at 250 does not.
            if (event.getY() < tranparentViewHeight) {
                dismiss();
            }
            // Returns false even when it has dismissed the dialog.
            return false;
        }
        return super.onTouchEvent(event);
    }
}
