/*
 * Moves a sprite along a cubic Bezier curve while rocking it side to side. The constructor picks
 * random control points and a random end x once, so each instance follows one fixed path. Each
 * frame, applyProgress sets the position first and then the swing, because the swing's pivot is
 * taken from that new position.
 */
package e.n.e.wb.heart.anim;

import android.graphics.Point;
import android.view.animation.Interpolator;

import com.tencent.ilive.uicomponent.floatheartcomponent.lightsurface.ani.Animator;

import e.n.e.wb.heart.sprite.Sprite;

public class BezierSpriteAnimator extends Animator {

  public int startX = 0;
  public int startY = 0;

  public int endX = 0;
  public int endY = 0;

  public int deltaX;
  public int deltaY;

  public Point controlPoint1 = new Point();
  public Point controlPoint2 = new Point();

  public int midX;
  public final int sway;

  public BezierSpriteAnimator(int startX,
                              int startY,
                              int endX,
                              int endY,
                              int sway,
                              long duration,
                              long startDelay,
                              Interpolator interpolator) {
    super(duration, startDelay, interpolator);
    deltaX = endX - startX;
    deltaY = endY - startY;
    this.endX = endX;
    this.endY = endY;
    this.startX = startX;
    this.startY = startY;
    this.sway = sway;
    initControlPoints();
  }

  @Override
  public void applyProgress(Sprite sprite, float progress) {
    bezierPosition(sprite, progress, startX, startY, midX, endY);
    applyRotation(sprite);
  }

  /**
   * Example with startY 800 and endY 0: controlPoint1.y is 200 and controlPoint2.y is 700. With
   * endX 300, x is 600 and controlPoint2.x falls in [-150, 750).
   */
  private void initControlPoints() {
    // 在结束点X附近随机偏移作为实际终点X
    midX = (int) (endX + (Math.random() - 0.5) * 2 * 300);
    int x = endX * 2;
    controlPoint1.x = randomOffset(x);
    controlPoint1.y = (startY - endY) / 4;
    controlPoint2.y = (int) (controlPoint1.y * 3.5f);
    controlPoint2.x = (int) ((Math.random() * x * 1.5)) - ((int) (x * 0.25f));
  }

  /**
   * 生成随机偏移量
   * @param x 偏移范围
   * @return int 靠近0或靠近x的随机值
   */
  public final int randomOffset(int x){
    // x / 3 uses integer division. Half the time the offset is mirrored to x - offset, so x 600
    // gives a value in [0, 200) or (400, 600], never the middle third.
    int offset = (int) ((Math.random()) * (x / 3));
    if(Math.random() > 0.5){
      offset = x - offset;
    }
    return offset;
  }

  public final void applyRotation(Sprite sprite) {
    // 角度制
    float rot = 40;
    // 每500ms换一次摆动方向
    float sway = (elapsedTime / 500f);
    // This gives a triangle wave over 1000 units of elapsedTime: 0 gives -20 degrees, 250 gives 0,
    // 500 gives 20 and 750 gives 0 again.
    int i = (int) sway;
    sway = sway - i;
    if (i % 2 == 1) {
      //往逆时针也就是-的方向扫
      sway = 1f - sway;
    }
    // 摆动角度在 -20 到 20 度之间
    sway = (sway - 0.5f) * rot;
    sprite.rotation = sway;
    sprite.pivotX = sprite.x;
    sprite.pivotY = sprite.y;

  }

  public final void bezierPosition(Sprite sprite, float progress, int startX, int startY, int endX, int endY) {
    float u = 1 - progress;
    float tt = progress * progress;
    float uu = u * u;
    float uuu = uu * u;
    float ttt = tt * progress;
    float paraX, paraY;
    // Holds the Bernstein weights 3u²t and 3ut². The weight nearer the start goes to
    // controlPoint2, so controlPoint2 shapes the early path and controlPoint1 the late path.
    float[] p = new float[]{uu * progress * 3, u * tt * 3};
    paraX = uuu * startX + p[0] * controlPoint2.x + p[1] * controlPoint1.x + ttt * endX;
    paraY = uuu * startY + p[0] * controlPoint2.y + p[1] * controlPoint1.y + ttt * endY;
    sprite.x = (int) paraX;
    sprite.y = (int) paraY;
    // 纠正x
    if (sprite.x < (sprite.width / 2)) {
      sprite.x = (sprite.width / 2);
    }
  }
}
