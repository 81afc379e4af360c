/*
 * Rebuilds a PathView's paths for its current size: it reloads the SVG resource through the view's
 * renderer, then, holding the view's lock, stores the size inside the padding, fetches paths
 * scaled to that size and invalidates the view. Sizes come from getWidth and getHeight, which are
 * 0 until the view has been laid out.
 */
package countdown.animation;

import com.tencent.ilive.uicomponent.countdowncomponent.svg.PathView;

public class PathLayoutTask implements Runnable{

  public final PathView view;

  public PathLayoutTask(PathView view) {
      this.view = view;
  }

  @Override
  public void run() {
      PathView.getRenderer(view).loadSvg(view.getContext(), PathView.getSvgResId(view));
      // Keeping the size, path and invalidate steps in one synchronized block lets code locking
      // the same object see width, height and paths change together; the SVG load above runs
      // outside it.
      synchronized (PathView.getLock(view)) {
          // Size the paths to the content area inside the padding
          PathView.setViewWidth(view, view.getWidth() - view.getPaddingLeft() - view.getPaddingRight());
          // Example: a 300x200 view with 10 pixels of padding on every side gets a width of 280
          // and a height of 180.
          PathView.setViewHeight(view, view.getHeight() - view.getPaddingTop() - view.getPaddingBottom());
          PathView.setPaths(view, PathView.getRenderer(view).getPaths(PathView.getViewWidth(view), PathView.getViewHeight(view)));
          PathView.invalidateView(view);
      }
  }
}
