/*
 * Holds one process-wide context and port for the Halley library and builds the shared init
 * parameter from them on first request. Set the context through init before anything calls
 * getInitParam, or it throws.
 */
package app.download.client;

import android.content.Context;

import com.tencent.halley.HalleyAgent;
import com.tencent.halley.HalleyInitParam;

public class HalleyConfig {
    public static int port = 3128;
    public static Context context;
    public static HalleyInitParam initParam;

    public static void init(Context context, int port) {
        HalleyConfig.context = context;
        HalleyConfig.port = port;
        HalleyAgent.init(getInitParam());
    }

    public static HalleyInitParam getInitParam() {
        if (context == null) {
            throw new IllegalArgumentException("HalleyInitParam context is null");
        }
        // The parameter is cached, so a later init with another port still reuses the first port.
        if (initParam == null) {
            initParam = new HalleyInitParam(context, port, "", "");
        }
        return initParam;
    }
}
