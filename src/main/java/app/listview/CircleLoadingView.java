/*
 * Draws a two-dot loading indicator in which a smaller lead dot slides back and forth past a fixed
 * dot. When the dots are close, the fixed dot swells and a curved bridge joins them. The
 * constructors call initCircles, which sizes and places the dots from dp values. Attaching the
 * view, or making it visible, starts SpinAnimation, whose frames only store progress and
 * invalidate. onDraw then positions the lead dot from progress and calls drawLink for each other
 * dot, reusing the tangent, point, offset and path fields as scratch storage.
 */
package app.listview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import app.common.DisplayUtils;

import java.util.ArrayList;

public class CircleLoadingView extends View {
    public int itemDivider = 60; // 刷新项间距
    public float radius = 10; // 圆点半径

    public float progress; // 动画进度
    public float startOffset; // 主圆点最大位移

    public SpinAnimation animation; // 循环动画
    public final int dotCount = 2;
    public float scale = 1f;
    public final float tension = 0.3f; // 靠近时圆点放大比例
    public ArrayList<DotState> circles = new ArrayList<>();
    public DotState leadCircle;
    public Paint paint = new Paint();

    public float[] tangent1 = new float[2]; // 切点1-4
    public float[] tangent2 = new float[2];
    public float[] tangent3 = new float[2];
    public float[] tangent4 = new float[2];
    public float[] pointA = new float[2]; // 周长交点A-D
    public float[] pointB = new float[2];
    public float[] pointC = new float[2];
    public float[] pointD = new float[2];
    public float[] vector = new float[2]; // 向量
    public float[] offset1 = new float[2]; // 偏移量1-4
    public float[] offset2 = new float[2];
    public float[] offset3 = new float[2];
    public float[] offset4 = new float[2];
    public Path path = new Path();

    /**
     * Empty hook called before initCircles in the attribute constructors, so any radius or
     * itemDivider it set would be replaced by the dp values initCircles reads.
     */
    public void initAttributes(Context context, AttributeSet attrs, int defStyle) {
    }

    public CircleLoadingView(Context context) {
        super(context);
        initCircles();
    }

    public CircleLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
        initCircles();
    }

    public CircleLoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
        initCircles();
    }

    public final void startSpin() {
        animation = new SpinAnimation();
        animation.setDuration(1000);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        // REVERSE with INFINITE repeats makes progress run from 0 to 1 and back again, so the lead
        // dot sweeps both ways in one-second legs.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        startAnimation(animation);
    }

    public final void stopSpin() {
        clearAnimation();
        // progress is not reset, so the redraw shows the lead dot where the last frame left it.
        postInvalidate();
    }

    public int getItemDivider() {
        return DisplayUtils.dp2px(getContext(), (float) 20);
    }

    public int getRadius() {
        return DisplayUtils.dp2px(getContext(), (float) 10);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a visible view starts spinning here; later visibility changes go through
        // onVisibilityChanged.
        if (getVisibility() == View.VISIBLE) {
            startSpin();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (getVisibility() == View.VISIBLE) {
            stopSpin();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        leadCircle = circles.get(0);
        // x runs from radius at progress 0 to startOffset + radius at 1; with radius 10 px and
        // divider 20 px that is 10 to 70, crossing the fixed dot at 40 when progress is 0.5.
        leadCircle.center[0] = startOffset * progress + radius;
        canvas.drawCircle(leadCircle.center[0], leadCircle.center[1], leadCircle.radius, paint);

        for (int i = 1, count = circles.size(); i < count; i++) {
            // Each fixed dot is linked from the lead dot at index 0, with bridge tension 0.6,
            // scale as perDrop and a reach of one dot diameter.
            drawLink(canvas, i, 0, 0.6f, scale, radius * 2);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is two slots of diameter plus divider, and height is 1.4 diameters; radius 10 px
        // and divider 20 px request 80 by 28 px before the specs apply.
        int n = (int) (2 * (radius * 2 + itemDivider));

        setMeasuredDimension(resolveSizeAndState(n,
                widthMeasureSpec, 0), resolveSizeAndState((int) (radius * 2 * 1.4f),
                heightMeasureSpec, 0));
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.VISIBLE && getVisibility() == View.VISIBLE) {
            startSpin();
        } else {
            stopSpin();
        }
    }

    public void setPaintMode(int paintMode) {
        paint.setStyle(paintMode == 0 ? Paint.Style.STROKE : Paint.Style.FILL);
        invalidate();
    }

    public void initCircles() {
        circles.clear();
        radius = getRadius();
        itemDivider = getItemDivider();
        // Dot centers sit at 1.3 radii, the vertical middle of the 2.8-radius height onMeasure
        // requests.
        float r = radius * 1.3f;

        paint.setColor(0xff05d380);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        DotState dotState = new DotState();
        dotState.center = new float[2];
        dotState.center[0] = radius + itemDivider;
        dotState.center[1] = r;
        dotState.radius = radius / 4 * 3;
        circles.add(dotState);

        // 初始化其他点
        for (int i = 1; i < dotCount; i++) {
            dotState = new DotState();
            dotState.center = new float[2];
            dotState.center[0] = i * (2 * radius + itemDivider);
            dotState.center[1] = r;
            dotState.radius = radius;
            circles.add(dotState);
        }

        // Lead dot travel is two slots minus one diameter, which is 60 px for radius 10 px and
        // divider 20 px.
        startOffset = (2 * radius + itemDivider) * dotCount - radius * 2;
    }

    private class SpinAnimation extends Animation {
        @Override
        public void applyTransformation(float interpolatedTime, Transformation transformation) {
            super.applyTransformation(interpolatedTime, transformation);

            progress = interpolatedTime;
            invalidate();
        }
    }

    private class DotState {
        public float radius;
        public float[] center;
    }

    public final void polarToPoint(float diam, float diff, float[] out) {
        out[0] = (float) (Math.cos(diam) * diff);
        out[1] = (float) (Math.sin(diam) * diff);
    }

    public final float vectorLength(float[] vector2) {
        return (float) Math.sqrt(vector2[0] * vector2[0] + vector2[1] * vector2[1]);
    }

    public final float distance(float[] x, float[] y) {
        return (float) Math.sqrt(((x[0] - y[0]) * (x[0] - y[0]) + (x[1] - y[1])
                * (x[1] - y[1])));
    }

    /**
     * Draws the to dot, enlarged when it is within maxDistance, then fills a bridge if the dots
     * are near and neither contains the other. The parameter tension shapes the bridge, the field
     * this.tension controls the swelling, and perDrop caps the handle length.
     */
    public final void drawLink(Canvas canvas, int to, int from, float tension, float perDrop, float maxDistance) {
        DotState fromDot = circles.get(from);
        DotState toDot = circles.get(to);
        float d = distance(fromDot.center, toDot.center);
        float r1 = fromDot.radius;
        float r2 = toDot.radius;

        if (d > maxDistance) {
            canvas.drawCircle(toDot.center[0], toDot.center[1], r2, paint);
        } else {
            // Swelling grows as the gap closes: d 10 px with maxDistance 20 px gives r2 = 10 × (1
            // + 0.3 × 0.5) = 11.5 px, and d 0 gives 13 px; the bridge below uses this enlarged r2.
            r2 = (r2 * (1 + this.tension * (1 - d / maxDistance)));
            canvas.drawCircle(toDot.center[0], toDot.center[1], r2, paint);
        }

        // Dots beyond maxDistance, or with a zero radius, get no bridge.
        if (r1 == 0 || r2 == 0 || d > maxDistance) {
            return;
        }

        // 一个圆包含另一个圆时不画连接
        if (d <= Math.abs(r1 - r2)) {
            return;
        }

        float a1 = 0;
        float a2 = 0;
        // For overlapping circles, a1 and a2 are the law-of-cosines angles at each center toward
        // the intersection points; for circles apart, they stay 0.
        if (d < r1 + r2) {
            a1 = (float) Math
                    .acos((r1 * r1 + d * d - r2 * r2) / (2 * r1 * d));
            a2 = (float) Math
                    .acos((r2 * r2 + d * d - r1 * r1) / (2 * r2 * d));
        }

        float diam = (float) Math.atan2(toDot.center[1] - fromDot.center[1], toDot.center[0] - fromDot.center[0]);
        // Because d > |r1 − r2| here, the acos argument lies inside (−1, 1); d1 is the angle of
        // the outer common tangent points.
        float d1 = (float) Math.acos((r1 - r2) / d);

        // Each end angle moves from the intersection angle toward the tangent angle by tension.
        // va1 and va2 straddle diam on the from dot, and va3 and va4 face back around diam ± π on
        // the to dot.
        float va1 = diam + a1 + (d1 - a1) * tension;
        float va2 = diam - a1 - (d1 - a1) * tension;
        float va3 = (float) (diam + Math.PI - a2 - (Math.PI - a2 - d1) * tension);
        float va4 = (float) (diam - Math.PI + a2 + (Math.PI - a2 - d1) * tension);

        polarToPoint(va1, r1, tangent1);
        polarToPoint(va2, r1, tangent2);
        polarToPoint(va3, r2, tangent3);
        polarToPoint(va4, r2, tangent4);

        pointA[0] = fromDot.center[0] + tangent1[0];
        pointA[1] = fromDot.center[1] + tangent1[1];
        pointB[0] = fromDot.center[0] + tangent2[0];
        pointB[1] = fromDot.center[1] + tangent2[1];
        pointC[0] = toDot.center[0] + tangent3[0];
        pointC[1] = toDot.center[1] + tangent3[1];
        pointD[0] = toDot.center[0] + tangent4[0];
        pointD[1] = toDot.center[1] + tangent4[1];

        vector[0] = pointA[0] - pointC[0];
        vector[1] = pointA[1] - pointC[1];
        // Handle strength is capped at tension × perDrop (0.6 with the values onDraw passes) and
        // by the A–C gap relative to the sum of the radii.
        float tension2 = Math.min(tension * perDrop, vectorLength(vector) / (r1 + r2));
        // It shrinks further once the centers are closer than half the radii sum, so the bridge
        // flattens as the dots merge.
        tension2 *= Math.min(1, 2 * d / (r1 + r2));

        float cX1 = r1 * tension2;
        float cX2 = r2 * tension2;

        polarToPoint(va1 - (float) (Math.PI / 2), cX1, offset1);
        polarToPoint(va3 + (float) (Math.PI / 2), cX2, offset2);

        polarToPoint(va4 - (float) (Math.PI / 2), cX2, offset3);
        polarToPoint(va2 + (float) (Math.PI / 2), cX1, offset4);

        // Outline: a curve from A to C, a straight edge from C to D, a curve from D to B, and back
        // to A, filled with the shared paint.
        path.reset();
        path.moveTo(pointA[0], pointA[1]);
        path.cubicTo(pointA[0] + offset1[0], pointA[1] + offset1[1], pointC[0] + offset2[0], pointC[1] + offset2[1],
                pointC[0], pointC[1]);
        path.lineTo(pointD[0], pointD[1]);
        path.cubicTo(pointD[0] + offset3[0], pointD[1] + offset3[1], pointB[0] + offset4[0], pointB[1] + offset4[1],
                pointB[0], pointB[1]);
        path.lineTo(pointA[0], pointA[1]);
        path.close();
        canvas.drawPath(path, paint);
    }
}
