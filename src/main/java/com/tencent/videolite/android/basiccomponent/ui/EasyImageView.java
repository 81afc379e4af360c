/*
 * ImageView that passes every touch to a SwipeDetector before normal dispatch. While the detector
 * reports a swipe, it stops delivering the event to the image's own handling. Every constructor
 * creates the detector after super, so the detector gets the view's context and is never null in
 * dispatchTouchEvent.
 */
package com.tencent.videolite.android.basiccomponent.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import e.n.E.a.e.view.SwipeDetector;

public class EasyImageView extends ImageView {
    public SwipeDetector gestureHelper;

    public EasyImageView(Context context) {
        super(context);
        initGestureHelper();
    }

    public final void initGestureHelper() {
        this.gestureHelper = new SwipeDetector(getContext());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The detector is fed before the swipe check, so the event currently being dispatched can
        // itself start a swipe.
        this.gestureHelper.onTouchEvent(motionEvent);
        if (this.gestureHelper.isSwiping()) {
            // Returning false leaves the event unconsumed. Neither this view's touch handling nor
            // its listeners see it.
            return false;
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    public EasyImageView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initGestureHelper();
    }

    public EasyImageView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initGestureHelper();
    }
}
