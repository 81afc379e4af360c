/*
 * Reads the HeartAniView's size on a global layout and derives a vertical path from the bottom
 * centre to the top centre. It then unregisters itself, so it runs once.
 */
package e.n.e.wb.heart.anim;

import android.util.Log;
import android.view.ViewTreeObserver;

import com.tencent.ilive.uicomponent.floatheartcomponent.widget.HeartAniView;

public class HeartAniViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final HeartAniView view;

  public HeartAniViewLayoutListener(HeartAniView view) {
    this.view = view;
  }

  @Override
  public void onGlobalLayout() {
    view.viewWidth = view.getWidth();
    view.viewHeight = view.getHeight();
    Log.i("HeartAniView", "h: " + view.viewHeight + ", w: " + view.viewWidth);
    // Example: a width of 600 and a height of 1000 give a start of (300, 1000) and an end of (300,
    // 0).
    view.startX = view.viewWidth / 2;
    view.startY = view.viewHeight;
    view.endX = view.startX;
    view.endY = 0;
    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }
}
