/*
 * Base type for drawn items. It holds position, size, opacity and two rotations. draw applies
 * these to the canvas and then delegates the pixels to drawContent. Rotation and pivot last one
 * frame only: draw clears them afterwards, so they must be set again before every draw.
 */
package e.n.e.wb.heart.sprite;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.tencent.ilive.uicomponent.floatheartcomponent.lightsurface.Task;
import com.tencent.ilive.uicomponent.floatheartcomponent.lightsurface.ani.Animator;

import java.util.List;

public abstract class Sprite {

  public List<Animator> animators = null;
  public List<Task> tasks = null;
  // 位置
  public volatile int x, y;
  // 宽，高
  public volatile int width, height;
  // 旋转中心点
  public volatile int pivotX = 0;
  // 旋转中心点
  public volatile int pivotY = 0;
  // 透明度
  public volatile int alpha = 255;
  // 绕旋转中心点的旋转角度
  public float rotation = 0f;
  // 绕自身位置的旋转角度
  public float rotationSpeed = 0f;
  // 是否可见
  public volatile boolean visible = true;

  public boolean active = true;

  public Matrix matrix = new Matrix();
  public boolean finished = false;

  public void setAnimators(List<Animator> animators) {
    this.animators = animators;
  }

  public List<Animator> getAnimators() {
    return animators;
  }

  public boolean isFinished() {
    return finished;
  }

  public void reset() {
    rotation = 0f;
    pivotX = 0;
    pivotY = 0;
  }

  public void draw(Canvas canvas, Paint paint) {

    // The alpha stays on the shared paint after drawing, and each sprite sets its own before it
    // draws.
    paint.setAlpha(alpha);// 透明度
    // 旋转是预乘到matrix上的，绘制后再预置一个负的角度来抵消
    matrix.preRotate(rotation, pivotX, pivotY); // 旋转角度 + 旋转中心

    // rotationSpeed is a fixed angle about the sprite's own position and is not accumulated.
    // reset() never clears it.
    matrix.preRotate(rotationSpeed, x, y);
    canvas.setMatrix(matrix);
    drawContent(canvas, paint);
    // Undoing both rotations in reverse order restores matrix, apart from float rounding, so
    // angles do not build up across frames.
    matrix.preRotate(-rotationSpeed, x, y);
    matrix.preRotate(-rotation, pivotX, pivotY);
    canvas.setMatrix(matrix);

    // reset
    reset();

  }

  public abstract void drawContent(final Canvas canvas, final Paint paint);

  public void setFinished(boolean finished) {
    this.finished = finished;
  }
}
