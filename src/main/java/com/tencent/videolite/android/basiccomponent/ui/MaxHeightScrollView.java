/*
 * ScrollView whose height is capped at maxHeight. The cap comes from the maxHeight styleable
 * attribute, or otherwise defaults to a value that acts as no cap. onMeasure rewrites the incoming
 * height spec as an AT_MOST spec bounded by the cap, so content shorter than the cap still wraps
 * its height.
 */
package com.tencent.videolite.android.basiccomponent.ui;

import com.tencent.videolivekaibo.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;


public class MaxHeightScrollView extends ScrollView {
    /**
     * Measured in pixels, as returned by TypedArray.getDimension. 2.1474836E9f is 2^31 as a float,
     * and casting it to int saturates at Integer.MAX_VALUE.
     */
    public float maxHeight;

    public MaxHeightScrollView(Context context) {
        super(context);
        // Set before applyAttributes, so a missing attribute set or a missing attribute keeps this
        // no-cap default.
        this.maxHeight = 2.1474836E9f;
        applyAttributes(context, null);
    }

    public final void applyAttributes(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.MaxHeightScrollView, 0, 0);
            try {
                this.maxHeight = obtainStyledAttributes.getDimension(R.styleable.MaxHeightScrollView_maxHeight, 2.1474836E9f);
            } finally {
                // Recycling in finally returns the array to its pool even if getDimension throws.
                obtainStyledAttributes.recycle();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // Integer.MIN_VALUE is MeasureSpec.AT_MOST. The cap is the smaller of maxHeight and the
            // height the parent offers. For example, maxHeight 300px caps the height at 300px when
            // the parent offers 800px, and at 500px when it offers 500px.
            int cap = (int) this.maxHeight;
            if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
                cap = Math.min(cap, View.MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(cap, Integer.MIN_VALUE);
        } catch (Exception e) {
            // On any exception the original spec is kept, and measuring falls back to plain
            // ScrollView behaviour.
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public MaxHeightScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.maxHeight = 2.1474836E9f;
        applyAttributes(context, attributeSet);
    }

    public MaxHeightScrollView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.maxHeight = 2.1474836E9f;
        applyAttributes(context, attributeSet);
    }
}
