package app.base.web.bridge.js.api;

import android.content.Context;

/**
 * The script run in a page after the bridge object (JsCallJava.getScript): it tells the page that
 * the app's bridge is there, with a "TenvideoJSBridgeReady" event on the document. Built once.
 */
public class JsInjector {
    private static String script;

    public static synchronized String getScript(Context context) {
        if (script == null) {
            script = "javascript:(function(){"
                    + "if(!document||!document.createEvent){return;}"
                    + "var e=document.createEvent('Events');"
                    + "e.initEvent('TenvideoJSBridgeReady',true,true);"
                    + "document.dispatchEvent(e);"
                    + "})();";
        }
        return script;
    }
}
