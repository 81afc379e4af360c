/*
 * Implements the X5 visited-history callback by writing each URL it receives to the info log under
 * the "DefaultWebViewClient" tag.
 */
package app.webview;

import com.tencent.smtt.sdk.ValueCallback;

import soltavex.util.OkLog;

/**
 * 打印网页访问历史
 */
public class HistoryCallback implements ValueCallback<String[]> {

    /**
     * Client whose doUpdateVisitedHistory created this callback.
     */
    public final SoltaVexViewClient owner;

    public HistoryCallback(SoltaVexViewClient owner){
        this.owner = owner;
    }


    @Override
    public void onReceiveValue(String[] valueCallbacks) {
        // The array is read without a null check, so a null argument would throw here.
        int length = valueCallbacks.length;
        for (int i = 0; i < length; i++) {
            OkLog.logInfo("DefaultWebViewClient", "doUpdateVisitedHistory url = " + valueCallbacks[i]);
        }
    }
}
