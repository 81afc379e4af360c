package e.n.p.env;

import android.content.Context;
import android.os.Build;

import org.json.JSONObject;

import alverex.AlverexManager;
import app.storage.IdStoreManager;
import app.util2.CardIdReader;
import app.util2.DeviceInfo2;
import app.util2.ImeiReader;
import app.util2.NetworkUtils;
import app.util2.SecurityChecks;
import app.util2.Utils2;

/**
 * The device environment sent with an id request when uploading is on: hardware and system,
 * device identifiers (as far as the privacy layer hands them out), network, and the checks for a
 * debugged, traced or rooted run.
 */
public class EnvInfo {

    public final Context context;

    public EnvInfo(Context context) {
        this.context = context;
    }

    public void fillJson(JSONObject root) throws Exception {
        Utils2.putStringIfNotBlank(root, "md", Build.MODEL);
        Utils2.putStringIfNotBlank(root, "bd", Build.BRAND);
        Utils2.putStringIfNotBlank(root, "mf", Build.MANUFACTURER);
        Utils2.putStringIfNotBlank(root, "osv", Build.VERSION.RELEASE);
        Utils2.putInt(root, "api", Build.VERSION.SDK_INT);
        Utils2.putStringIfNotBlank(root, "im", DeviceInfo2.getDeviceId(context));
        Utils2.putStringIfNotBlank(root, "im2", ImeiReader.getImei2(context));
        Utils2.putStringIfNotBlank(root, "aid", DeviceInfo2.getAndroidId(context));
        Utils2.putStringIfNotBlank(root, "mc", DeviceInfo2.getMacAddress(context));
        JSONObject cid = CardIdReader.collectCardIds();
        if (cid.length() > 0) {
            root.put("cid", cid);
        }
        Utils2.putStringIfNotBlank(root, "nt", NetworkUtils.getLinkedWay(context));
        Utils2.putInt(root, "mnt", NetworkUtils.getMobileNetworkType(context));
        Utils2.putStringIfNotBlank(root, "wm", NetworkUtils.getConnectedWifiMac(context));
        Utils2.putStringIfNotBlank(root, "sig", Utils2.getCurAppSHA1Signature(context));
        Utils2.putInt(root, "dbg", SecurityChecks.isDebuggable(context) ? 1 : 0);
        Utils2.putInt(root, "trc", SecurityChecks.isProcessTraced() ? 1 : 0);
        Utils2.putInt(root, "srv", SecurityChecks.isServerPortOpen() ? 1 : 0);
        Utils2.putInt(root, "rt", Utils2.isDeviceRooted() ? 1 : 0);
        Utils2.putStringIfNotBlank(root, "cfg", Utils2.dumpConfig());
        Utils2.putStringIfNotBlank(root, "ext", AlverexManager.getExtraInfo());
        Utils2.putStringIfNotBlank(root, "ldi", IdStoreManager.getInstance(context).readLocalDeviceInfo(""));
    }
}
