/*
 * Used by SvgPathRenderer.getPaths: each drawPath call turns the path into view coordinates with
 * the canvas's current transform, forces the paint to an anti-aliased stroke of the fixed width,
 * and appends both as a PathEntry to the renderer's entry list. Width and height report the sizes
 * given to the constructor.
 */
package countdown.animation;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

// Canvas that records the transformed paths it is asked to draw instead of drawing them
public class PathRecordingCanvas extends Canvas {

  public final SvgPathRenderer renderer;
  public final int width;
  public final int height;
  public final float strokeWidth;
  /**
   * Scratch matrix overwritten by each drawPath call with the canvas's current transform.
   */
  public final Matrix matrix = new Matrix();

  public PathRecordingCanvas(SvgPathRenderer renderer, int width, int height, float strokeWidth) {
    this.renderer = renderer;
    this.width = width;
    this.height = height;
    this.strokeWidth = strokeWidth;
  }

  @Override
  public void drawPath(Path path, Paint paint) {
    Path transformedPath = new Path();
    // The matrix holds the translate and scale applied in SvgPathRenderer.draw plus any transforms
    // the SVG adds, so baking it in stores the path at its on-screen position and size.
    getMatrix(matrix);
    path.transform(matrix, transformedPath);
    // The paint object passed in is changed in place and kept by the entry, so these settings stay
    // on it after recording.
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(strokeWidth);
    SvgPathRenderer.getEntries(renderer).add(new SvgPathRenderer.PathEntry(transformedPath, paint));
  }

  @Override
  public int getHeight() {
    return height;
  }

  @Override
  public int getWidth() {
    return width;
  }
}
