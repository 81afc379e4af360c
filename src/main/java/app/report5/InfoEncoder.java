/*
 * Assembles the JSON report body from stored identifiers and, when enabled, from device
 * environment fields. The internal id comes from the store's type-0 record, falling back to the
 * in-memory AlveRexCache entry. The hardware id comes from the type-1 record. Each one becomes an
 * object with id, ra and tm, or an empty string when no valid value exists. Any exception stops
 * the filling but still returns the partly built object.
 */
package app.report5;

import android.content.Context;

import app.storage.IdStoreManager;
import app.util2.AlverexLogger;
import app.util2.Utils;
import e.n.p.env.EnvInfo;
import e.n.p.env.AlveRex;
import e.n.p.env.AlveRexCache;
import alverex.AlverexManager;

import org.json.JSONObject;

public class InfoEncoder {
    /**
     * When true, buildReport also lets EnvInfo add its fields to the root object.
     */
    public boolean uploadEnabled;
    public Context context = null;

    public InfoEncoder(Context ctx, boolean uploadEnable) {
        context = ctx;
        uploadEnabled = uploadEnable;
    }

    public JSONObject buildReport(String contentRandomNo,
                                  String transRandomNo) {
        JSONObject root = new JSONObject();
        try {
            Utils.putObjectIfNotNull(root, "ad", AlverexManager.getAppId());


            JSONObject internalObj = new JSONObject();
            boolean hasInternalAlveRex = false;
            // The stored record wins over the cached one. The cache is only consulted when the
            // stored value is null or fails isValid.
            AlveRex internalId =
                IdStoreManager.getInstance(context).readAlveRex(0);
            if (internalId != null && internalId.isValid()) {
                internalObj.put("id", internalId.getId());
                internalObj.put("ra", internalId.getReportAlgo());
                internalObj.put("tm", internalId.getTimestamp());
                hasInternalAlveRex = true;
                root.put("oi", internalObj);
            } else if (AlveRexCache.instance != null &&
                AlveRexCache.instance.currentId!=null &&
                    AlveRexCache.instance.currentId.isValid()) {
                AlveRex cacheId = AlveRexCache.instance.currentId;
                internalObj.put("id", cacheId.getId());
                internalObj.put("ra", cacheId.getReportAlgo());
                internalObj.put("tm", cacheId.getTimestamp());
                hasInternalAlveRex = true;
                root.put("oi", internalObj);
            }
            if(!hasInternalAlveRex)root.put("oi", "");

            // Fixed -1 values, written into every report that gets this far without an exception.
            root.put("mst", -1);
            root.put("bst", -1);
            root.put("ocr", contentRandomNo);
            root.put("otcr", transRandomNo);

            AlveRex hwId =
                    IdStoreManager.getInstance(context).readAlveRex(1);

            JSONObject hwObj = new JSONObject();
            if (hwId != null && hwId.isValid()) {
                hwObj.put("id", hwId.getId());
                hwObj.put("ra", hwId.getReportAlgo());
                hwObj.put("tm", hwId.getTimestamp());
                root.put("ohi", hwObj);
            } else {
                root.put("ohi", "");
            }
            if(uploadEnabled){
                EnvInfo envinfo = new EnvInfo(context);
                envinfo.fillJson(root);
            }

        } catch (Throwable e) {
            // Catching Throwable means a failure in EnvInfo or in the id stores still yields a
            // report holding every key put before it.
            AlverexLogger.logWarnWithThrowable("encode error.", e);
        }

        return root;
    }
}
