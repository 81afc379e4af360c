// Stand-in for the outside data-tracking report SDK (obfuscated package e.n.u.d.b), written from its
// callers app/report/api/ReportApi and app/report3 (ReportInfo, ReportDispatcher).
// It keeps the report ids and parameters bound to pages and views, and turns each reported event
// into one e_2 for the dispatcher given at start-up (the app's own report channel). It does not
// watch the UI by itself: only events the app reports are sent.
package e.n.u.d.b;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import com.tencent.qqlive.module.videoreport.constants.ReportPolicy;

import e.n.u.d.b.d.e_2;
import e.n.u.d.b.g.b_2;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class n_2 {
    private static final String TAG = "DataReport";

    private static volatile b_2 config;
    private static volatile boolean debug;
    private static final Map<Object, String> elementIds = new WeakHashMap<>();
    private static final Map<Object, Map<String, Object>> elementParams = new WeakHashMap<>();
    private static final Map<Object, Map<String, Object>> pageParams = new WeakHashMap<>();
    private static final Map<Object, Boolean> boundObjects = new WeakHashMap<>();
    private static final Map<View, View> logicParents = new WeakHashMap<>();
    private static final Map<Object, ReportPolicy> policies = new WeakHashMap<>();

    private n_2() {
    }

    /** Starts the SDK with its configuration; events reported before this are dropped. */
    public static void a(Application application, b_2 cfg) {
        config = cfg;
    }

    /** Debug mode: every event is also written to the log. */
    public static void a(boolean enable) {
        debug = enable;
    }

    /** Binds a report id (eid) to a page or view. */
    public static synchronized void a(Object object, String elementId) {
        if (object == null) {
            return;
        }
        if (elementId == null) {
            elementIds.remove(object);
        } else {
            elementIds.put(object, elementId);
        }
    }

    /** Unbinds the report id, if the object still carries that one (any id when null). */
    public static synchronized void b(Object object, String elementId) {
        if (object == null) {
            return;
        }
        String bound = elementIds.get(object);
        if (bound != null && (elementId == null || elementId.equals(bound))) {
            elementIds.remove(object);
        }
    }

    /** Marks the object as a reported page or element. */
    public static synchronized void a(Object object) {
        if (object != null) {
            boundObjects.put(object, Boolean.TRUE);
        }
    }

    /**
     * Adds parameters to a page or view: page parameters (a k_2) go with every event under the
     * page, others with the events of that element. Later values replace earlier ones.
     */
    public static synchronized void a(Object object, Map<String, ?> params) {
        if (object == null || params == null) {
            return;
        }
        Map<Object, Map<String, Object>> target = params instanceof k_2 ? pageParams : elementParams;
        Map<String, Object> current = target.get(object);
        if (current == null) {
            current = new HashMap<>();
            target.put(object, current);
        }
        current.putAll(params);
    }

    /** Sets the view that counts as the parent of another for reporting. */
    public static synchronized void a(View view, View logicParent) {
        if (view == null) {
            return;
        }
        if (logicParent == null) {
            logicParents.remove(view);
        } else {
            logicParents.put(view, logicParent);
        }
    }

    /** Sets which events are reported for the object (REPORT_POLICY_CLICK: its clicks). */
    public static synchronized void a(Object object, ReportPolicy policy) {
        if (object == null) {
            return;
        }
        if (policy == null) {
            policies.remove(object);
        } else {
            policies.put(object, policy);
        }
    }

    /**
     * Reports an event of the view (or of no view): its report id, the parameters of its pages
     * (outermost first), of the element and the given ones, with the provider's parameters for
     * the event key; handed to the dispatcher.
     */
    public static void a(String eventKey, View view, Map<String, ?> params) {
        b_2 cfg = config;
        if (cfg == null || cfg.dispatcher == null || eventKey == null) {
            return;
        }
        Map<String, Object> all = new HashMap<>();
        String elementId = null;
        synchronized (n_2.class) {
            if (view != null) {
                elementId = elementIds.get(view);
                Activity activity = activityOf(view.getContext());
                if (activity != null && pageParams.containsKey(activity)) {
                    all.putAll(pageParams.get(activity));
                }
                java.util.ArrayList<Object> chain = new java.util.ArrayList<>();
                for (Object node = view; node != null; node = parentOf(node)) {
                    chain.add(0, node);
                }
                for (Object node : chain) {
                    Map<String, Object> page = pageParams.get(node);
                    if (page != null) {
                        all.putAll(page);
                    }
                }
                Map<String, Object> own = elementParams.get(view);
                if (own != null) {
                    all.putAll(own);
                }
            }
        }
        if (params != null) {
            all.putAll(params);
        }
        if (cfg.provider != null) {
            cfg.provider.a(eventKey, all);
        }
        if (debug) {
            Log.d(TAG, "event " + eventKey + " id=" + elementId + " params=" + all);
        }
        cfg.dispatcher.a(new e_2(eventKey, elementId, all));
    }

    private static Object parentOf(Object node) {
        if (!(node instanceof View)) {
            return null;
        }
        View logic = logicParents.get(node);
        if (logic != null) {
            return logic;
        }
        ViewParent parent = ((View) node).getParent();
        return parent instanceof View ? parent : null;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
