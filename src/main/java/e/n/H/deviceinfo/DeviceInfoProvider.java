/*
 * Assembles a device description as key=value pairs, each followed by '&'. It covers the business
 * device id, model, OS release and API level, network type, screen state, size and density,
 * Android id, package, manufacturer value, ROM, CPU and memory. Stored and in-memory extra pairs
 * and an app-state flag follow. The fixed pairs are cached in cachedDeviceInfo and rebuilt when a
 * caller forces it or the network changes, since the constructor registers the instance as a
 * NetworkListener. Extras and app state are appended fresh on every call.
 */
package e.n.H.deviceinfo;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.tencent.wnsnetsdk.service.WnsGlobal;

import com.tencent.mobileqq.Pandora.Pandora;
import com.tencent.odk.client.utils.CpuUtil;

import app.common.DisplayUtils;
import app.core.AppContext;
import app.bridge.SystemPropertyReader;
import wns.network.state.NetworkListener;
import wns.network.state.NetworkInfo2;
import wns.network.state.NetworkState;
import app.util.ConvertUtils;
import wns.data.security.Prefs;
import wns.log.WnsLogger;

import java.util.HashMap;
import java.util.Map;

public class DeviceInfoProvider implements NetworkListener {
    /**
     * Created when the class loads, which also registers it for network changes at that moment.
     */
    public static DeviceInfoProvider instance = new DeviceInfoProvider();
    /**
     * Holds only the fixed pairs; extras and appState are never stored here.
     */
    public String cachedDeviceInfo = null;
    /**
     * Once non-empty, it is written as i= directly and the lookup is skipped.
     */
    public String busiDeviceId = null;
    /**
     * Guarded by synchronizing on the map itself, both in putExtraInfo and while getExtraInfo
     * reads it.
     */
    public Map<String, String> extraInfos = new HashMap<>();

    public DeviceInfoProvider() {
        NetworkState.addListener(this);
    }

    // Joins the second and third whitespace-separated words of the description with a comma
    public final String parseDescription(String description) {
        String[] split;
        // Example: "a b c d" splits into four words and gives "b,c"; input with fewer than three
        // words gives an empty string.
        if (!ConvertUtils.isEmpty(description) && (split = description.split("\\s+")).length > 2) {
            return split[1] + "," + split[2];
        }
        return "";
    }

    public static synchronized DeviceInfoProvider getInstance() {
        return instance;
    }

    public final String getRomDescription() {
        // ro.build.description is the Android system property with the build description; its
        // second and third words become rom=.
        return parseDescription(SystemPropertyReader.getSystemProperty("ro.build.description"));
    }

    public final String getExtraInfo() {
        // Stored extras come first, and a '&' is added only if they are non-empty. Each in-memory
        // pair then adds its own trailing '&'. Example: stored "x=1" and map {k=v} give
        // "x=1&k=v&".
        String string = Prefs.getString("extra_deviceinfos", "");
        if (!TextUtils.isEmpty(string)) {
            string = string + "&";
        }
        synchronized (this.extraInfos) {
            for (Map.Entry entry : this.extraInfos.entrySet()) {
                string = string + ((String) entry.getKey()) + "=" + ((String) entry.getValue()) + "&";
            }
        }
        return string;
    }

    public final String getExtraInfoWithAppState() {
        String extraInfo = getExtraInfo();
        // appState is 1 when WnsGlobal.isForeground() returns false, else 0.
        return !WnsGlobal.isForeground() ? extraInfo + "&appState=1" : extraInfo + "&appState=0";
    }

    public void saveExtraInfo(String extraInfo) {
        // Replaces the whole stored extras string, which getExtraInfo reads on the next call. No
        // rebuild is needed because extras are never cached.
        Prefs.putString("extra_deviceinfos", extraInfo).commit();
    }

    /**
     * Shares the instance lock with buildDeviceInfo. A cached string keeps the old id until the
     * next forced rebuild or network change.
     */
    public synchronized void setBusiDeviceId(String busiDeviceId) {
        this.busiDeviceId = busiDeviceId;
    }

    @Override // wns.network.state.NetworkListener
    public void onNetworkChanged(NetworkInfo2 oldInfo, NetworkInfo2 newInfo) {
        // Rebuilds on each network change so n= follows the current network; exceptions are
        // dropped so they do not reach the notifier.
        try {
            buildDeviceInfo(true);
        } catch (Exception e) {
        }
    }

    public synchronized String buildDeviceInfo(boolean forceRefresh) {
        String networkName;
        String result;
        // Rebuilds when forced or when nothing is cached; otherwise only fresh extras and app
        // state are added to the cached pairs.
        if (forceRefresh || TextUtils.isEmpty(this.cachedDeviceInfo)) {
            Context context = AppContext.getContext();
            if (context == null) {
                // Without a context the cached pairs are reused unchanged, even when a rebuild was
                // forced.
                result = this.cachedDeviceInfo + getExtraInfoWithAppState() + "&";
            } else {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                // If no display is reachable the metrics keep their initial values, and p= and d=
                // carry those.
                if (!(windowManager == null || windowManager.getDefaultDisplay() == null)) {
                    windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                }
                StringBuilder append = new StringBuilder().append("i=");
                // i= takes the first available of: busiDeviceId; the KEY_WNS_BUSI_DEVICE_ID entry
                // of the business device infos; the IMEI, once Pandora reports the privacy policy
                // accepted; and finally N/A, which is also used if the lookup throws.
                if (TextUtils.isEmpty(this.busiDeviceId)) {
                    try {
                        Map busiDeviceinfos = AppContext.getDeviceInfo().getBusiDeviceinfos();
                        String busiId = (busiDeviceinfos == null || busiDeviceinfos.isEmpty() || !busiDeviceinfos.containsKey("KEY_WNS_BUSI_DEVICE_ID")) ? null : (String) busiDeviceinfos.get("KEY_WNS_BUSI_DEVICE_ID");
                        // The IMEI fallback is never stored in busiDeviceId, so it is
                        // read again on each rebuild. An empty id is stored and retried next time.
                        if (TextUtils.isEmpty(busiId) && Pandora.isPrivacyPolicyAccepted()) {
                            busiId = DeviceInfo2.getInstance().getImei();
                        } else {
                            this.busiDeviceId = busiId;
                        }
                        append.append(TextUtils.isEmpty(busiId) ? "N/A" : busiId);
                    } catch (Exception e) {
                        append.append("N/A");
                    }
                    append.append('&');
                } else {
                    append.append(this.busiDeviceId).append('&');
                }
                StringBuilder append2 = append.append("m=").append(DeviceInfo2.getInstance().getPhoneModel()).append('&');
                append2.append("o=").append(Build.VERSION.RELEASE).append('&');
                append2.append("a=").append(Build.VERSION.SDK_INT).append('&');
                NetworkInfo2 networkInfo = NetworkState.getNetworkInfo();
                // Any network type without its own case is reported as wan.
                switch (networkInfo.getNetworkType()) {
                    case WIFI:
                        networkName = "wifi";
                        break;
                    case ETHERNET:
                        networkName = "ethernet";
                        break;
                    case MOBILE_2G:
                        networkName = "2g";
                        break;
                    case MOBILE_3G:
                        networkName = "3g";
                        break;
                    case MOBILE_4G:
                        networkName = "4g";
                        break;
                    default:
                        networkName = "wan";
                        break;
                }
                append2.append("n=").append(networkName).append('&');
                StringBuilder append3 = append2.append("sc=");
                // sc= is 1 when DisplayUtils reports the screen available, otherwise 0; sd= is
                // always written as 0.
                append3.append(!DisplayUtils.isScreenAvailable(context) ? 0 : 1).append('&');
                append2.append("sd=").append("0").append('&');
                // Example: a 1080 by 2340 pixel display gives p=1080*2340.
                append2.append("p=").append(displayMetrics.widthPixels).append('*').append(displayMetrics.heightPixels).append('&');
                append2.append("f=").append(DeviceInfo2.getInstance().getAndroidId()).append("&");
                append2.append("d=").append(displayMetrics.density).append("&");
                append2.append("pid=").append(AppContext.getContext().getPackageName()).append("&");
                // aid= carries the value set through DeviceInfo2.setManufacturerInfo, not the
                // business device id used for i=.
                append2.append("aid=").append(getDeviceId()).append("&");
                append2.append("rom=").append(getRomDescription()).append("&");
                append2.append("cc=").append(CpuUtil.getCpuCount()).append("&");
                append2.append("cf=").append(CpuUtil.getMaxFrequency()).append("&");
                append2.append("mm=").append(app.common.DeviceInfo2.getTotalMemory()).append("&");
                // Only the fixed pairs are cached, so later calls can add the current extras and
                // app state without rebuilding.
                this.cachedDeviceInfo = append2.toString();
                result = this.cachedDeviceInfo + getExtraInfoWithAppState() + "&";
                WnsLogger.log(4, "DeviceInfos", "[Priv]device=" + result, null);
            }
        } else {
            result = this.cachedDeviceInfo + getExtraInfoWithAppState() + "&";
        }
        return result;
    }

    public String getDeviceId() {
        // Reads the deviceId field of DeviceInfo2, which only setManufacturerInfo sets.
        return DeviceInfo2.getInstance().getDeviceId();
    }

    public void putExtraInfo(String key, String value) {
        synchronized (this.extraInfos) {
            // A repeated key replaces the earlier value. The change shows in the next result
            // without a rebuild, because extras are appended on every call.
            this.extraInfos.put(key, value);
        }
    }
}
