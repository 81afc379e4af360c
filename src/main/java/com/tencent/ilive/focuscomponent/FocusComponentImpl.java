/*
 * Overlays a full-size focus view on the host container and relays its focus requests outward.
 * onCreate attaches the view and registers this object as its listener. onRequestFocus then
 * forwards each rect to the callback given to setFocusRectCallback. setFocusEnabled toggles the
 * view's focus flag and attaches or detaches the view to match, and onDestroy unregisters and
 * removes it.
 */
package com.tencent.ilive.focuscomponent;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;

import e.n.e.fa.focus.FocusAnimateView;
import live.focusapi.FocusComponent;

public class FocusComponentImpl extends UIBaseComponent implements FocusComponent, FocusAnimateView.OnRequestFocusListener {

    public FocusAnimateView focusView;
    public FocusComponent.FocusRectCallback focusListener;
    public ViewGroup container;

    @Override
    public void onCreate(View root) {
        super.onCreate(root);
        // The root must be a ViewGroup, or this cast throws ClassCastException; it becomes the
        // parent for every later add and remove.
        container = (ViewGroup) root;
        focusView = new FocusAnimateView(root.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        container.addView(focusView, params);
        focusView.setOnRequestFocusListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is cleared before removal so the detached view stops calling back into this
        // component.
        focusView.setOnRequestFocusListener(null);
        container.removeView(focusView);
    }

    @Override
    public UIView getView() {
        throw new UnsupportedOperationException("不支持.");
    }

    @Override
    public UIViewModel getViewModel() {
        throw new UnsupportedOperationException("不支持.");
    }

    @Override
    public void setFocusEnabled(boolean enabled) {
        focusView.setEnableFocus(enabled);
        // Re-attaches only when the view has no parent, so enabling twice does not add it a second
        // time.
        if (enabled && focusView.getParent() == null) {
            container.addView(focusView);
        }
        if (!enabled) {
            ViewParent parent = focusView.getParent();
            // Detaches only if this container is the parent, leaving the view alone if some other
            // parent holds it.
            if (parent == container) {
                container.removeView(focusView);
            }
        }
    }

    @Override
    public void setFocusRectCallback(FocusComponent.FocusRectCallback callback) {
        focusListener = callback;
    }

    @Override
    public void onRequestFocus(Rect focusRect) {
        // Requests that arrive before a callback is set are dropped.
        if (focusListener != null) {
            focusListener.onRequestFocus(focusRect);
        }
    }
}
