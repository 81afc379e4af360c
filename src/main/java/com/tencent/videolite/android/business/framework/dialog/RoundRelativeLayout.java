/*
 * Clips the drawing of its children to a rounded rectangle the size of the view. The radius is
 * read in pixels from a layout attribute or set later. When DeviceUtil enables custom drawing, the
 * view uses a software layer. Configuration changes are passed on to an optional listener after
 * the layout's own handling.
 */
package com.tencent.videolite.android.business.framework.dialog;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.log.api.Logger2;
import app.base.core.common.view.label.DrawableRes2;
import app.network.DeviceUtil;

public class RoundRelativeLayout extends RelativeLayout {

    /**
     * Corner radius in pixels. The attribute defaults it to 0, which still clips to the plain
     * rectangle.
     */
    public int radius;

    public ConfigurationChangeListener configurationChangeListener;

    /**
     * Path and rect are reused on every draw instead of being allocated per frame.
     */
    public Path clipPath = new Path();

    public RectF clipRect = new RectF();

    public RoundRelativeLayout(Context context) {
        this(context, null, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, DrawableRes2.RoundLayout);
        radius = ta.getDimensionPixelSize(DrawableRes2.RoundLayout_layout_radius, 0);
        ta.recycle();
        if (DeviceUtil.isCustomDrawEnabled()) {
            // Forces software rendering for this view only when DeviceUtil enables custom drawing.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        try {
            // The save count lets the clip be undone after the children draw.
            int cSave = canvas.save();
            // Clipping is skipped while the view has no size, or when the radius is negative.
            if (radius >= 0 && getWidth() > 0 && getHeight() > 0) {
                clipRect.set(0, 0, getWidth(), getHeight());
                clipPath.reset();
                // The same radius is used on both axes, so corners are circular.
                clipPath.addRoundRect(clipRect, radius, radius, Path.Direction.CCW);
                clipPath.close();
                canvas.clipPath(clipPath);
            }
            super.dispatchDraw(canvas);
            canvas.restoreToCount(cSave);
        } catch (Throwable e) {
            // Drawing errors are logged instead of being thrown.
            Logger2.logThrowable("RoundRelativeLayout", e);
        }
    }

    /**
     * Takes effect on the next draw, since no redraw is requested here.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setConfigurationChangeListener(ConfigurationChangeListener configurationChangeListener) {
        this.configurationChangeListener = configurationChangeListener;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The field is read once into a local before the null check and call.
        ConfigurationChangeListener listener = configurationChangeListener;
        if (listener != null) {
            listener.onConfigurationChanged(newConfig);
        }
    }

    /**
     * 监听配置变化
     */
    public interface ConfigurationChangeListener {
        /**
         * Receives the configuration after the layout has handled it.
         */
        void onConfigurationChanged(Configuration newConfig);
    }
}
