// Stand-in for the outside data-tracking report SDK (obfuscated package e.n.u.d.b), written from its
// callers app/report/api/ReportApi and app/report3 (ReportInfo, ReportDispatcher).
package e.n.u.d.b.d;

import java.util.HashMap;
import java.util.Map;

/** One reported event: its key (clck, imp, ...), the element's report id, and its parameters. */
public class e_2 {
    private final String eventKey;
    private final String elementId;
    private final Map<String, Object> params;

    public e_2(String eventKey, String elementId, Map<String, Object> params) {
        this.eventKey = eventKey;
        this.elementId = elementId;
        this.params = params == null ? new HashMap<String, Object>() : params;
    }

    /** The element's report id, or null when the event has none. */
    public String b() {
        return elementId;
    }

    /** The event key. */
    public String c() {
        return eventKey;
    }

    /** The parameters as text. */
    public Map<String, String> d() {
        Map<String, String> out = new HashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            out.put(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
        }
        return out;
    }

    /** The parameters as given. */
    public Map<String, Object> e() {
        return params;
    }
}
