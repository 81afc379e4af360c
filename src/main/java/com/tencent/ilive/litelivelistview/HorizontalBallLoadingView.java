/*
 * Loading view whose ball spacing and radius scale with a factor, read from the BallLoadingView
 * scale attribute or set later through setScale.
 */
package com.tencent.ilive.litelivelistview;

import com.tencent.videolivekaibo.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.common.DisplayUtils;
import app.listview.CircleLoadingView;

public class HorizontalBallLoadingView extends CircleLoadingView {

    public float scale2;

    public HorizontalBallLoadingView(Context context) {
        super(context);
    }

    public HorizontalBallLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public HorizontalBallLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.BallLoadingView);

        // Defaults to 1.0 when the attribute is absent, and the TypedArray is recycled once read.
        scale2 = attributes.getFloat(R.styleable.BallLoadingView_scale, 1.0f);

        attributes.recycle();
    }

    @Override
    public int getItemDivider() {
        // 10 dp scaled, then truncated: if dpToPx gives 30 px and scale2 is 1.5, the gap is 45 px;
        // getRadius scales 6 dp the same way.
        return (int) (DisplayUtils.dpToPx(getContext(), 10.0f) * scale2);
    }

    @Override
    public int getRadius() {
        return (int) (DisplayUtils.dpToPx(getContext(), 6.0f) * scale2);
    }

    public void setScale(float scale) {
        this.scale2 = scale;

        // initCircles runs before invalidate so the redraw follows the new scale.
        initCircles();
        invalidate();
    }

}
