/*
 * Moves an input view up by the soft keyboard's height. onCreate registers the module as a global
 * layout listener on the activity's decor view, and onDestroy removes it from the same view. On
 * each layout pass the keyboard height is computed from the visible display frame, and the target
 * view's translation is changed only when that height differs, notifying the keyboard listener. In
 * this base class getInputTargetView returns null, so nothing moves unless a subclass supplies a
 * view.
 */
package com.tencent.ilive.commonpages.room.basemodule;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;

import app.common.DisplayUtils;
import app.network.ScreenUtils;
import app.common.KeyboardUtils;

public class SoftKeyBoardAdjustModule extends RoomBizModule implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Kept so onDestroy removes the listener from the same view it was added to; it stays null
     * when the root view's context is not an Activity, and then nothing is registered.
     */
    public View decorView;

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        if (rootView != null && rootView.getContext() instanceof Activity) {
            decorView = ((Activity) rootView.getContext()).getWindow().getDecorView();
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (decorView != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void onGlobalLayout() {
        if (rootView != null && rootView.getContext() instanceof Activity) {
            Activity activity = (Activity) rootView.getContext();
            // Stays 0 while the keyboard is hidden, so the target view is moved back to
            // translation 0.
            int keyboardHeight = 0;
            if (KeyboardUtils.isKeyboardShown(activity)) {
                View decorView = activity.getWindow().getDecorView();
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);

                // The keyboard height is the part of the decor view below the visible frame, less
                // the navigation bar when one is present. For example, a decor height of 2000, a
                // visible bottom of 1200 and a bar of 100 give 700, which becomes 690 after the 10
                // is taken off.
                int navigationBarHeight = ScreenUtils.getNavigationBarHeight(activity, DisplayUtils.isPortrait(activity));
                if (ScreenUtils.hasNavigationBar(activity)) {
                    keyboardHeight = decorView.getHeight() - r.bottom - navigationBarHeight;
                } else {
                    keyboardHeight = decorView.getHeight() - r.bottom;
                }
                keyboardHeight -= 10;
            }

            View targetView = getInputTargetView();
            if (targetView == null) {
                return;
            }
            // The comparison skips layout passes where the height has not changed, so the listener
            // is only told on a real change. It receives true only when the height is over 10,
            // which means over 20 before the 10 was taken off.
            if (targetView.getTranslationY() != -keyboardHeight) {
                targetView.setTranslationY(-keyboardHeight);
                if (getKeyboardListener() != null) {
                    getKeyboardListener().onKeyboardVisible(keyboardHeight > 10);
                }
            }
        }
    }

    /**
     * Returns null here, which makes onGlobalLayout return before moving anything.
     */
    public View getInputTargetView() {
        return null;
    }

    /**
     * Told whether the keyboard is up each time the target view moves. The base has none;
     * subclasses that react to the keyboard return theirs.
     */
    public KeyboardListener getKeyboardListener() {
        return null;
    }

    public interface KeyboardListener {
        void onKeyboardVisible(boolean visible);
    }
}
