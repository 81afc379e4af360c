/*
 * Draws a burst of white radial line segments around the view's centre and animates them outward
 * while they shrink. Two ObjectAnimators drive setStart and setLength through custom Property
 * objects; each setter updates an offset and redraws, and onDraw reads those offsets. start() and
 * stop() run or cancel both animators together, and a listener attached to the length animator is
 * built around this view, which stores an IFinishAnim callback.
 */
package com.tencent.ilive.uicomponent.countdowncomponent.svg;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.common.DisplayUtils;
import countdown.animation.AnimEndListener;
import countdown.animation.SpreadLengthProperty;
import countdown.animation.SpreadStartProperty;

public class SpreadView extends View implements Animatable {

    public float currentStart;
    public float currentLength;
    /**
     * Static, so it is shared by every instance; each init() overwrites it with 80dp in pixels for
     * its own context.
     */
    public static int baseRadius = 80;
    public Paint paint;
    public int startOffset;//开始偏移量 即设置外圈白圆小时
    public int lengthOffset;//线段的长度

    /**
     * These Property objects are created before init() in every constructor, because
     * initAnimators() passes them to the animators.
     */
    public Property<SpreadView,Float> startProperty;
    public Property<SpreadView,Float> lengthProperty;
    public ObjectAnimator startAnimator;
    public ObjectAnimator lengthAnimator;
    public IFinishAnim finishAnimListener;//动画播放完成之后的监听

    public SpreadView(Context context) {
        super(context);
        startProperty = new SpreadStartProperty(this,Float.class,"start");
        lengthProperty = new SpreadLengthProperty(this,Float.class,"length");
        init();
    }

    public SpreadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        startProperty = new SpreadStartProperty(this,Float.class,"start");
        lengthProperty = new SpreadLengthProperty(this,Float.class,"length");
        init();
    }

    public SpreadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        startProperty = new SpreadStartProperty(this,Float.class,"start");
        lengthProperty = new SpreadLengthProperty(this,Float.class,"length");
        init();
    }

    public void init(){
        // Pixel conversion happens here, not in the field initializer, because it needs the view's
        // context.
        baseRadius = DisplayUtils.dpToPx(getContext(),80.0F);
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(DisplayUtils.dpToPx(getContext(),1.0F));
        paint.setAntiAlias(true);
        initAnimators();
    }

    public void initAnimators(){
        // Only a target value is given: the start offset moves toward 30dp over 700ms at constant
        // speed.
        startAnimator = ObjectAnimator.ofFloat(this,startProperty,new float[]{DisplayUtils.dpToPx(getContext(),30.0F)});
        startAnimator.setDuration(700);
        startAnimator.setInterpolator(new LinearInterpolator());

        // Runs for the same 700ms as the start animator, so both effects finish together; its
        // target is 4dp.
        lengthAnimator = ObjectAnimator.ofFloat(this,lengthProperty,new float[]{DisplayUtils.dpToPx(getContext(),4.0F)});
        lengthAnimator.setDuration(700);
        lengthAnimator.setInterpolator(new LinearInterpolator());
        lengthAnimator.addListener(new AnimEndListener(this));
    }

    public float getCurrentLength() {
        return currentLength;
    }

    public float getCurrentStart() {
        return currentStart;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int x,y,temp_x,temp_y;
        //所画的射线数量
        int lineCount = 18;

        int center_x = getWidth()/2;

        // 18 lines at 20° steps cover a full 360° circle.
        for(int i = 0;i < lineCount;i++){
            //i*20为每次顺时针的偏转角度
            x = (int)((baseRadius + startOffset) * Math.sin((i*20) * Math.PI/180)) + center_x;
            // The y centre also uses half the width, so the pattern is centred vertically only
            // when the view is square.
            y = center_x - (int)((baseRadius + startOffset) *Math.cos((i*20) * Math.PI/180));
            temp_x = (int)((baseRadius + startOffset + lengthOffset) * Math.sin((i*20) * Math.PI/180)) + center_x;
            temp_y = center_x - (int)((baseRadius + startOffset + lengthOffset) *Math.cos((i*20) * Math.PI/180));
            canvas.drawLine(x,y,temp_x,temp_y,paint);
        }
    }

    public void setStart(Float value) {
        currentStart = value;
        // Truncated to whole pixels, so the ring grows in 1px steps.
        startOffset = value.intValue();
        invalidate();
    }

    public void setLength(Float value) {
        currentLength = value;
        // The segment shrinks as the value grows: with 4dp = 8px, a value of 3.6 truncates to 3
        // and leaves 5px; at 8 the length reaches 0.
        lengthOffset = DisplayUtils.dpToPx(getContext(),4.0F) - (value.intValue());
        invalidate();
    }

    @Override
    public void start() {
        startAnimator.start();
        lengthAnimator.start();
    }

    @Override
    public void stop() {
        startAnimator.cancel();
        lengthAnimator.cancel();
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    public void setFinishAnim(IFinishAnim Listener){
        this.finishAnimListener = Listener;
    }

    /**
     * Static accessor that returns the stored callback, which may be null if setFinishAnim was
     * never called.
     */
    public static IFinishAnim getFinishAnim(SpreadView view){
        return view.finishAnimListener;
    }

    public interface IFinishAnim{
        void finishAnim();
    }
}
