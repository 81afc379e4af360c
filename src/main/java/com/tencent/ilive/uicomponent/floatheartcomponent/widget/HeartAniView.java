/*
 * FrameLayout that hosts a TextureEngine and launches floating heart sprites on it. The
 * constructor builds the engine at once: it registers a global layout listener, creates the engine
 * with an antialiased, bitmap-filtering paint, builds its view and resumes it. addHeartSprite
 * takes the engine's image sprite, places the bitmap at the start point, replaces the sprite's
 * animators with move, alpha and Bezier-path animators, and starts it. Every visibility change
 * drops the children, and touches are never dispatched.
 */
package com.tencent.ilive.uicomponent.floatheartcomponent.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.tencent.ilive.uicomponent.floatheartcomponent.lightsurface.ani.Animator;

import e.n.e.wb.heart.anim.BezierSpriteAnimator;
import e.n.e.wb.heart.anim.HeartAniViewLayoutListener;
import e.n.e.wb.heart.anim.SpriteAnimatorListener;
import app.surface.sprite.animator.AlphaAnimator;
import app.surface.sprite.animator.MoveAnimator;
import app.surface.sprite.engine.TextureEngine;
import e.n.e.wb.heart.sprite.BitmapSprite;

import java.util.ArrayList;
import java.util.List;

public class HeartAniView extends FrameLayout {
    public int viewHeight;
    /**
     * Read by addHeartSprite to compute the horizontal slack of the path.
     */
    public int viewWidth;

    public Context context;

    public Interpolator decelerateInterpolator = new DecelerateInterpolator(1.5f);

    public Interpolator linearInterpolator = new LinearInterpolator();

    /**
     * startX, startY, endX and endY are never assigned in this class; addHeartSprite uses them as
     * the endpoints of the path.
     */
    public int startX;

    public int startY;

    public int endX;

    public int endY;

    /**
     * Attached only to each sprite's Bezier animator.
     */
    public Animator.AnimatorListener spriteListener = new SpriteAnimatorListener(this);
    public TextureEngine mEngine;

    public static TextureEngine getEngine(HeartAniView view) {
        return view.mEngine;
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Every visibility change drops all child views. The engine rebuilds its view and resumes only
     * when the new visibility is VISIBLE.
     */
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        Log.i("HeartAniView", "onVisibilityChanged --- visibility = " + visibility + ", getVisibility() = " + getVisibility());
        try {
            removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (visibility == View.VISIBLE) {
            Log.i("HeartAniView", "resume engine");
            if (this.mEngine != null) {
                this.mEngine.initView();
                this.mEngine.resume();
            }
        }
    }

    public HeartAniView(Context context) {
        this(context, null, 0);
    }

    public HeartAniView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public HeartAniView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context = context;
        initEngine();
    }

    public final void initEngine() {
        getViewTreeObserver().addOnGlobalLayoutListener(new HeartAniViewLayoutListener(this));
        // Clears any children before the engine builds its view.
        removeAllViews();
        Paint paint = new Paint();
        // -1 as an ARGB int is opaque white.
        paint.setColor(-1);
        paint.setTextSize(30.0f);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        this.mEngine = new TextureEngine(this);
        this.mEngine.initView();
        this.mEngine.setPaint(paint);
        this.mEngine.setCachedValue(-1);
        this.mEngine.resume();
    }

    public void addHeartSprite(Bitmap bitmap, int width, int height) {
        if (this.mEngine != null) {
            BitmapSprite imageSprite = this.mEngine.getImageSprite();
            // If the engine returns no sprite, the bitmap is dropped.
            if (imageSprite != null) {
                // Centres the bitmap vertically on startY: with startY 500 and height 60, the top
                // is at 470.
                imageSprite.setBitmapAt(bitmap, this.startX, this.startY - (height / 2), width, height);
                List<Animator> animators = imageSprite.getAnimators();
                // The sprite's list is reused and cleared, so animators from an earlier launch do
                // not pile up.
                if (animators == null) {
                    animators = new ArrayList<>();
                    imageSprite.setAnimators(animators);
                } else {
                    animators.clear();
                }
                animators.add(new MoveAnimator(10, 10, width, height, 200, 0, this.decelerateInterpolator));
                // A value in the range 4000 to under 6000, passed to the Bezier animator.
                int random = (int) ((Math.random() * 2000.0d) + 4000.0d);
                animators.add(new AlphaAnimator(255, 0, 2500, 0, this.linearInterpolator));
                // The path ends half a bitmap below endY. (viewWidth - width)/2 is the horizontal
                // slack; width 300 with a 60px bitmap gives 120.
                BezierSpriteAnimator bezierSpriteAnimator = new BezierSpriteAnimator(this.startX, this.startY - (height / 2), this.endX, this.endY + (height / 2), (this.viewWidth - width) / 2, random, 30, this.decelerateInterpolator);
                animators.add(bezierSpriteAnimator);
                // Only this animator reports to spriteListener.
                bezierSpriteAnimator.listener = this.spriteListener;
                this.mEngine.startSprite(imageSprite);
            }
        }
    }

    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Returning false without calling super means neither this view nor its children receive
        // the event, and it is reported as unhandled, so it goes to the views beneath.
        return false;
    }
}
