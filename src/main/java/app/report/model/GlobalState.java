package app.report.model;

import android.content.Context;
import android.view.ViewGroup;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * The video views made for remote users, one per user id, shared by the main room and the sub
 * rooms. A view is added to the parent that the caller hands in and removed from it again.
 */
public final class GlobalState {

    public static final Map<String, TXCloudVideoView> views = new HashMap<>();

    /**
     * Makes a view for the user, fills the parent with it when the parent is still there, and
     * keeps it until it is removed.
     */
    public static synchronized TXCloudVideoView createView(String userId, WeakReference<ViewGroup> parentRef,
                                                           Context context) {
        removeView(userId);
        TXCloudVideoView view = new TXCloudVideoView(context);
        ViewGroup parent = parentRef == null ? null : parentRef.get();
        if (parent != null) {
            parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        views.put(userId, view);
        return view;
    }

    /**
     * Drops the user's view, taking it out of its parent.
     */
    public static synchronized void removeView(String userId) {
        TXCloudVideoView view = views.remove(userId);
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Drops every view, as when the engine is released.
     */
    public static synchronized void reset() {
        for (String userId : views.keySet().toArray(new String[0])) {
            removeView(userId);
        }
    }
}
