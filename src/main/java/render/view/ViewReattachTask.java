/*
 * Runs on the main thread to move the render's SurfaceView from its current parent to a new one.
 */
package render.view;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class ViewReattachTask implements Runnable {
    public final WeakReference<ViewGroup> parentRef;
    public final LocalRender render;

    public ViewReattachTask(LocalRender render,WeakReference<ViewGroup> parent) {
        this.render = render;
        this.parentRef = parent;
    }

    @Override
    public void run() {
        // A View can have only one parent, and addView throws for a view that still has one, so
        // the view is removed from its old parent first.
        if (null != render.getParentView() && null != render.getParentView().get()) {
            // must remove from old
            render.getParentView().get().removeView(render.getSurfaceView());
        }

        render.setParentView(parentRef);
        // A null or cleared reference leaves the view detached; otherwise the view is added to
        // fill the new parent.
        if (null != render.getParentView()) {
            ViewGroup parent = render.getParentView().get();
            if (null != parent) {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
                parent.addView(render.getSurfaceView(), params);
            }
        }
    }
}
