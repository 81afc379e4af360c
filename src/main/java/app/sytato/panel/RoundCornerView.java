/*
 * View that fills itself with one colour and then erases a rounded rectangle covering its bounds,
 * so only the corner areas outside the rounded shape stay painted. Placed over other content, it
 * covers that content's corners in the chosen colour. Corner radii can be set together or per
 * corner, and each setter requests a redraw.
 */
package app.sytato.panel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Arrays;

public class RoundCornerView extends View {
    public int bgColor = Color.BLACK;
    public Paint paint;
    public Xfermode xfermode;
    public Path path;
    /**
     * Path.addRoundRect radii as x/y pairs for top-left, top-right, bottom-right and bottom-left.
     * With all of them at 0, the default, the cleared path covers the whole view and nothing stays
     * painted.
     */
    public final float[] radii = new float[8];


    public RoundCornerView(Context context) {
        this(context, null);
    }

    public RoundCornerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }


    public RoundCornerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initDrawing();
    }

    public final void initDrawing() {
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        // CLEAR turns the pixels under the drawn path fully transparent.
        this.xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        this.path = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A software layer lets the CLEAR path erase the colour drawn just before it, leaving
        // transparent pixels in this view.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        canvas.drawColor(bgColor);
        paint.setXfermode(xfermode);

        path.reset();
        // The path uses the measured size, so the shape follows the last measure pass.
        path.addRoundRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), radii, Path.Direction.CW);
        canvas.drawPath(path, paint);

        paint.setXfermode(null);
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        invalidate();
    }

    public void setRadius(float radius) {
        Arrays.fill(radii, radius);
        invalidate();
    }

    public void setCornerRadii(float topLeftRadii, float topRightRadii, float bottomRightRadii, float bottomLeftRadii) {
        // Each corner gets the same x and y radius, which makes the corners circular.
        radii[0] = radii[1] = topLeftRadii;
        radii[2] = radii[3] = topRightRadii;
        radii[4] = radii[5] = bottomRightRadii;
        radii[6] = radii[7] = bottomLeftRadii;

        invalidate();;
    }
}
