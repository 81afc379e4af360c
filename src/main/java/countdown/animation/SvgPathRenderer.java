/*
 * Loads an SVG resource with AndroidSVG and renders it scaled and centred into a given size,
 * either onto a caller's canvas through render or onto a PathRecordingCanvas through getPaths,
 * which turns every drawPath call into a PathEntry in the entries list. loadSvg has to run first,
 * because until an SVG has loaded draw returns without rendering. The paint's stroke width both
 * pads the fit and becomes the stroke width of recorded paths.
 */
package countdown.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.Log;

import com.caverock.androidsvg.PreserveAspectRatio;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.util.ArrayList;
import java.util.List;

public class SvgPathRenderer {

  /**
   * Shared with PathRecordingCanvas through getEntries; each getPaths call appends to this list
   * and returns the list itself rather than a copy.
   */
  public final List<PathEntry> entries = new ArrayList<>();

  public final Paint paint;
  public SVG svg;

  public SvgPathRenderer(Paint paint) {
    this.paint = paint;
  }

  /**
   * Raw-typed static accessor through which PathRecordingCanvas adds its entries.
   */
  static public List getEntries(SvgPathRenderer renderer) {
    return renderer.entries;
  }

  public void loadSvg(Context context, int svgResource) {
    try {
      svg = SVG.getFromResource(context, svgResource);
      // UNSCALED keeps AndroidSVG from fitting the document to the canvas itself, leaving the
      // translate and scale in draw as the only sizing.
      svg.setDocumentPreserveAspectRatio(PreserveAspectRatio.UNSCALED);
    } catch (SVGParseException e) {
      // On a parse error only a log line is written; svg keeps whatever it held before, or null if
      // nothing has loaded, in which case draw does nothing.
      Log.e("SVGUtils", "Could not load specified SVG resource", e);
    }
  }
  public void render(Canvas canvas, int width, int height) {
    // Reads the stroke width at call time, so a later change to the paint changes the fit of the
    // next render.
    draw(width, height, paint.getStrokeWidth(), canvas);
  }

  public List<PathEntry> getPaths(int width, int height) {
    float strokeWidth = paint.getStrokeWidth();
    // The recording canvas captures paths rather than pixels, filling entries as the SVG is
    // rendered.
    draw(width, height, strokeWidth, new PathRecordingCanvas(this, width, height, strokeWidth));
    return entries;
  }

  // Scales the document to fit the given size and centres it
  public final void draw(int width, int height, float strokeWidth, Canvas canvas) {
    // Without a loaded document there is nothing to scale or render.
    if (svg == null) return;

    RectF viewBox = svg.getDocumentViewBox();
    // Adding the stroke width to the view box leaves room for strokes on the document edge.
    // Example: a 100x50 view box, stroke 4 and a 208x208 target give scaleX 208/104 = 2 and scaleY
    // 208/54 ≈ 3.85.
    float scaleX = width / (viewBox.width() + strokeWidth);
    float scaleY = height / (viewBox.height() + strokeWidth);
    // The smaller scale wins so the whole document fits with its aspect ratio kept; in the example
    // scale is 2.
    float scale = Math.min(scaleX, scaleY);
    // Centring uses the view box without the stroke: in the example translateX = (208 - 200) / 2 =
    // 4 and translateY = (208 - 100) / 2 = 54.
    float translateX = (width - viewBox.width() * scale) / 2;
    float translateY = (height - viewBox.height() * scale) / 2;
    // Translate comes before scale so the offsets stay in target pixels instead of being
    // multiplied by the scale.
    canvas.translate(translateX, translateY);
    canvas.scale(scale, scale);
    svg.renderToCanvas(canvas);
  }

  /**
   * One recorded path with its paint, its length and its integer bounds, all computed once when
   * the entry is created.
   */
  public static class PathEntry {
    public final Path path;
    public final Paint paint;
    public final PathMeasure measure;
    public final float length;
    public final Rect bounds;

    /**
     * Reused by every PathEntry as working space for computing bounds.
     */
    final static public Region emptyRegion = new Region();
    /**
     * Spans the whole int range so clipping in setPath removes nothing from the path's area.
     */
    final static public Region clipRegion = new Region(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);

    public PathEntry(Path path, Paint paint) {
      this.path = path;
      this.paint = paint;
      // With forceClosed false the measure adds no closing segment; getLength reports the length
      // of the first contour only, since a new PathMeasure starts there.
      measure = new PathMeasure(path, false);
      length = measure.getLength();
      // setPath fills the region with the path's interior clipped to clipRegion and getBounds
      // gives its integer bounding box; a path enclosing no area, such as a single straight line,
      // yields empty bounds.
      emptyRegion.setPath(path,clipRegion);
      bounds = emptyRegion.getBounds();
    }
  }
}
