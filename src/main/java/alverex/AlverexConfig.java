/*
 * Static, process-wide settings of the alverex report layer: the report host, the listener for bad
 * parameters, extra properties, a limit, an extra string and an enabled flag. setAlverexHost
 * normalizes a host and checks it with java.net.URL before storing it, and getReportUrl builds the
 * report address from whatever host is stored. The fields are public, so a direct write skips the
 * checks the setters make.
 */
package alverex;

import android.text.TextUtils;

import alverex.listener.IllegalParamListener;
import app.util2.AlverexLogger;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

public class AlverexConfig {

    public static IllegalParamListener listener;
    public static String alverexHost = "http://alverex.example";
    public static Properties properties = new Properties();
    public static int limit = 50;
    public static String extra = "";
    public static boolean enabled = true;

    /**
     * A null listener is ignored, so the one set earlier stays in place.
     */
    public static void setListener(IllegalParamListener l) {
        if (l != null) {
            listener = l;
        }
    }

    public static void setAlverexHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return;
        }

        host = normalizeUrl(host);
        try {
            new URL(host);
        } catch (MalformedURLException e) {
            AlverexLogger.logError("setBossReportUrl setBossReportHost " + e);
            return;
        }

        alverexHost = host;
        AlverexLogger.logDebug("setAlverexHost host:" + alverexHost);
    }

    public static IllegalParamListener getListener() {
        return listener;
    }

    public static String getAlverexHost() {
        return alverexHost;
    }

    /** The SDK's reports go to the id host set by setAlverexHost, under "report". */
    public static String getReportUrl() {
        return normalizeUrl(alverexHost) + "report";
    }

    public static Properties getProperties() {
        return properties;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static String normalizeUrl(String host) {
        StringBuilder sb = new StringBuilder(host.length() + 10);
        if (!host.startsWith("http")) {
            sb.append("http://");
        }

        sb.append(host);
        if (!host.endsWith("/")) {
            sb.append("/");
        }
        return sb.toString();
    }

    public static int getLimit() {
        return limit;
    }

    public static String getExtra() {
        return extra;
    }
}
