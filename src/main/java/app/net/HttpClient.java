/*
 * HTTP component that requests a URL with optional params or headers, or posts a JSON body or form
 * params, and delivers an integer code and a JSONObject to a callback.
 */
package app.net;

import java.util.Map;

import org.json.JSONObject;

import app.live.api.LiveComponent;
import app.live.api.log.Logger3;
import app.live.api.report.StatReporter;

public interface HttpClient extends LiveComponent {
    void fetch(String url, JsonCallback callback);

    void fetchWithParams(String url, Map<String, String> params, JsonCallback jsonCallback);

    void fetchWithHeaders(String url, Map<String, String> params, Map<String, String> headers, JsonResultCallback jsonResultCallback);

    void postJson(String url, JSONObject body, JsonCallback jsonCallback);

    void postForm(String url, Map<String, String> params, JsonCallback jsonCallback);

    void setEnvironment(Environment2 env);

    /**
     * Bundles a StatReporter and a Logger3, handed in through setEnvironment.
     */
    interface Environment2 {
        StatReporter getReportInfo();
        Logger3 getLog();
    }
}
