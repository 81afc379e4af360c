/*
 * A sprite that draws a bitmap scaled into a box centred on its x and y.
 */
package e.n.e.wb.heart.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class BitmapSprite extends Sprite {

  public Rect bounds = new Rect();

  public Bitmap bitmap;

  public void setBitmapAt(Bitmap bitmap, int x, int y, int width, int height) {
    // The pivot starts at the position, so rotation turns about the centre until an animator
    // changes it.
    this.x = x;
    this.pivotX = this.x;
    this.y = y;
    this.pivotY = this.y;
    this.width = width;
    this.height = height;
    this.bitmap = bitmap;
  }

  @Override
  public void drawContent(final Canvas canvas, final Paint paint) {
    // Halves use integer division: width 5 at x 100 gives left 98 and right 102.
    bounds.left = x - width / 2;
    bounds.top = y - height / 2;
    bounds.right = x + width / 2;
    bounds.bottom = y + height / 2;
    Bitmap bitmap = this.bitmap;
    if (bitmap != null) {
      // A null source rect draws the whole bitmap, scaled into bounds. A null bitmap draws
      // nothing.
      canvas.drawBitmap(bitmap, null, bounds, paint);
    }
  }

}
