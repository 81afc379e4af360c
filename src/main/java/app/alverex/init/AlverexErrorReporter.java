/*
 * Turns each parameter exception passed to onError into a key-value statistics event, copying the
 * exception's error code and message into a fresh map.
 */
package app.alverex.init;

import com.tencent.omgid.exception.IllegalParamException;

import app.stats.report.StatReporter;

import java.util.HashMap;

import alverex.listener.IllegalParamListener;

public final class AlverexErrorReporter implements IllegalParamListener {
    @Override
    public void onError(IllegalParamException exception) {
        HashMap<String, String> data = new HashMap<>();
        // The code is sent as its string form, since the map holds only strings.
        data.put("err_code", String.valueOf(exception.getErrorCode()));
        data.put("err_msg", exception.getMessage());
        // Each error is reported once, under the event name "boss_alverex_error".
        StatReporter.reportKv("boss_alverex_error", data);
    }
}
