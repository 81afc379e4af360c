// Stand-in for the outside data-tracking report SDK (obfuscated package e.n.u.d.b), written from its
// callers app/report/api/ReportApi and app/report3 (ReportInfo, ReportDispatcher).
package e.n.u.d.b;

import java.util.HashMap;
import java.util.Map;

/** Page parameters: bound to an Activity or page view, they go with every event reported under it. */
public class k_2 extends HashMap<String, Object> {
    public k_2(Map<String, ?> params) {
        if (params != null) {
            putAll(params);
        }
    }
}
