/*
 * Contract for sending a named event with string key-value data.
 */
package e.n.E.apk.manager;

import java.util.HashMap;

public interface ApkEventReporter {

    void report(String eventId, HashMap<String, String> data);
}
