/*
 * Interpolates two integer pairs linearly with the animator's progress and writes the results into
 * the sprite's width and height fields.
 */
package app.surface.sprite.animator;

import android.view.animation.Interpolator;

import com.tencent.ilive.uicomponent.floatheartcomponent.lightsurface.ani.Animator;

import e.n.e.wb.heart.sprite.Sprite;

public class MoveAnimator extends Animator {
    public int startX;
    public int startY;
    public int deltaX;
    public int deltaY;

    public MoveAnimator(int fromX, int fromY, int toX, int toY, long duration, long delay, Interpolator interpolator) {
        super(duration, delay, interpolator);
        startX = fromX;
        startY = fromY;
        deltaX = toX - fromX;
        deltaY = toY - fromY;
    }

    @Override
    public void applyProgress(Sprite target, float progress) {
        // Example: from (10, 40) to (30, 0) at progress 0.5 gives width 20 and height 20; the cast
        // truncates toward zero.
        target.width = (int) (startX + deltaX * progress);
        target.height = (int) (startY + deltaY * progress);
    }
}
