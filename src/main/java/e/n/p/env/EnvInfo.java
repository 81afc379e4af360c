package e.n.p.env;

import android.content.Context;
import android.os.Build;

import org.json.JSONObject;

import alverex.AlverexManager;
import app.storage.IdStoreManager;
import app.util2.CardIdReader;
import app.util2.DeviceInfo;
import app.util2.ImeiReader;
import app.util2.NetworkUtils;
import app.util2.SecurityChecks;
import app.util2.Utils;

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
        Utils.putStringIfNotBlank(root, "md", Build.MODEL);
        Utils.putStringIfNotBlank(root, "bd", Build.BRAND);
        Utils.putStringIfNotBlank(root, "mf", Build.MANUFACTURER);
        Utils.putStringIfNotBlank(root, "osv", Build.VERSION.RELEASE);
        Utils.putInt(root, "api", Build.VERSION.SDK_INT);
        Utils.putStringIfNotBlank(root, "im", DeviceInfo.getDeviceId(context));
        Utils.putStringIfNotBlank(root, "im2", ImeiReader.getImei2(context));
        Utils.putStringIfNotBlank(root, "aid", DeviceInfo.getAndroidId(context));
        Utils.putStringIfNotBlank(root, "mc", DeviceInfo.getMacAddress(context));
        JSONObject cid = CardIdReader.collectCardIds();
        if (cid.length() > 0) {
            root.put("cid", cid);
        }
        Utils.putStringIfNotBlank(root, "nt", NetworkUtils.getLinkedWay(context));
        Utils.putInt(root, "mnt", NetworkUtils.getMobileNetworkType(context));
        Utils.putStringIfNotBlank(root, "wm", NetworkUtils.getConnectedWifiMac(context));
        Utils.putStringIfNotBlank(root, "sig", Utils.getCurAppSHA1Signature(context));
        Utils.putInt(root, "dbg", SecurityChecks.isDebuggable(context) ? 1 : 0);
        Utils.putInt(root, "trc", SecurityChecks.isProcessTraced() ? 1 : 0);
        Utils.putInt(root, "srv", SecurityChecks.isServerPortOpen() ? 1 : 0);
        Utils.putInt(root, "rt", Utils.isDeviceRooted() ? 1 : 0);
        Utils.putStringIfNotBlank(root, "cfg", Utils.dumpConfig());
        Utils.putStringIfNotBlank(root, "ext", AlverexManager.getExtraInfo());
        Utils.putStringIfNotBlank(root, "ldi", IdStoreManager.getInstance(context).readLocalDeviceInfo(""));
    }
}
