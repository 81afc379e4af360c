/*
 * Holds a SytaToPushReceiver between start and flush: start creates it and flush releases it. The
 * report methods are overrides of EventReporter and take part in no state here.
 */
package e.n.g.a.host;

import androidx.annotation.Nullable;

import app.service.hub.EventReporter;
import app.circle.request.SytaToPushReceiver;

import java.util.HashMap;
import java.util.Map;

public class LiveStatusReporter implements EventReporter {

    public SytaToPushReceiver liveStatusReporter;

    @Override
    public void start() {
        // Each start creates a fresh receiver and the field keeps only the latest one, which is
        // the one flush releases.
        liveStatusReporter = new SytaToPushReceiver();
    }

    @Override
    public void reportEvent(String eventName, String eventData, @Nullable HashMap<String, Object> context) {

    }

    @Override
    public void reportTimed(long eventTime, String eventName, String eventData, @Nullable HashMap<String, Object> context) {

    }

    @Override
    public void reportCode(String eventName, int code, String codeName, @Nullable HashMap<String, Object> context) {

    }

    @Override
    public void reportAction(String eventName, @Nullable Runnable action, Map<String, String> context) {

    }

    @Override
    public void flush() {
        // The null check lets flush run before start without failing; the field is not cleared, so
        // a later flush releases the same receiver again.
        if (liveStatusReporter != null) {
            liveStatusReporter.release();
        }
    }
}
