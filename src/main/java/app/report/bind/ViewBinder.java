package app.report.bind;

import android.view.View;
import android.view.ViewParent;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Remembers which page object (fragment, dialog) a content view was made for, so that a report
 * about any view below it can be told its page. Views and hosts are held weakly.
 */
public final class ViewBinder {

    public static final Map<View, Object> hosts = new WeakHashMap<>();

    public static void bind(Object host, View view) {
        if (host == null || view == null) {
            return;
        }
        synchronized (hosts) {
            hosts.put(view, new WeakReference<>(host));
        }
    }

    public static void onFragmentViewCreated(Object fragment, View view) {
        bind(fragment, view);
    }

    public static void onViewCreated(Object host, View view) {
        bind(host, view);
    }

    /**
     * The host bound to the view or to the nearest of its ancestors, or null.
     */
    public static Object findHost(View view) {
        synchronized (hosts) {
            View current = view;
            while (current != null) {
                Object ref = hosts.get(current);
                Object host = ref instanceof WeakReference ? ((WeakReference<?>) ref).get() : ref;
                if (host != null) {
                    return host;
                }
                ViewParent parent = current.getParent();
                current = parent instanceof View ? (View) parent : null;
            }
        }
        return null;
    }
}
