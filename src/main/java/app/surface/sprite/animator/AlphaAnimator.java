/*
 * Fades a sprite's alpha linearly between two integers as progress advances, and snaps faint
 * values to fully transparent.
 */
package app.surface.sprite.animator;

import android.view.animation.Interpolator;

import com.tencent.ilive.uicomponent.floatheartcomponent.lightsurface.ani.Animator;

import e.n.e.wb.heart.sprite.Sprite;

/**
 * @desc 控制Sprite的alpha变化
 */

public class AlphaAnimator extends Animator {
    public int startValue;
    public int valueRange;


    public AlphaAnimator(int from, int to, long duration, long delay, Interpolator interpolator) {
        super(duration, delay, interpolator);
        startValue = from;
        valueRange = to - from;
    }
    /**
     * 子类实现，根据当前进度更改状态
     */
    @Override
    public void applyProgress(Sprite target, float progress) {
        target.alpha = startValue + (int)(valueRange * progress);

        // Values below 25 become 0. Fading 255 to 0, progress 0.9 gives 255 - 229 = 26 and is
        // kept, while 0.91 gives 255 - 232 = 23 and becomes 0.
        target.alpha = target.alpha < 25? 0 : target.alpha;

    }
}
