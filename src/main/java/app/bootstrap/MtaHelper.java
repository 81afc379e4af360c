package app.bootstrap;

import android.text.TextUtils;

import com.tencent.videolite.android.basicapi.BasicApplication;
import com.tencent.videolite.android.datamodel.model.ConfigConst;
import com.tencent.videolite.android.ui.DebugTestActivity;

import net.telmeza.DeviceInfo2;
import net.telmeza.ServiceRegistry;
import app.remoteconfig.AppConfig;
import app.core.AppContext;
import app.trace.Trace;
import app.stats.report.StatInitializer;
import app.kv.item.IntItem;
import app.kv.item.StringItem;
import app.kv.registry.KVBinding;

/**
 * Helper for MTA and beacon.
 */
public class MtaHelper {
    
    /**
     * true also registers one-shot KV listeners for values not yet known. Both paths then init
     * stats with the same provider.
     */
    public static void init(boolean isMainProcess) {
        if (AppContext.isTraceEnabled()) {
            Trace.beginTrace("launch_application", "MTAHelper.init()", "init()");
        }
        if (isMainProcess) {
            // Register KV listener.
            DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
            // DeviceInfo2 must already be registered. -1 means the channel id is not set yet, and
            // the listener reapplies the install channel once it changes.
            IntItem channelIdItem = deviceInfo.getChannelIdItem();
            if (channelIdItem.getValue() == -1) {
                KVBinding.getInstance().addListener(channelIdItem.getKey(), new StatConfigIntTask(-1, channelIdItem));
            }
            StringItem alveRexItem = deviceInfo.getAlveRexItem();
            // An empty alveRex value means it has not arrived yet. The same one-shot pattern then
            // reapplies the additional info.
            if (TextUtils.isEmpty(alveRexItem.getValue())) {
                KVBinding.getInstance().addListener(alveRexItem.getKey(), new StatConfigStringTask("", alveRexItem));
            }
        }
        BeaconParamProvider beaconParamProvider = new BeaconParamProvider();
        // The debug page's beacon switch and the remote report switch are read once, at this call.
        StatInitializer.init(BasicApplication.getApplication(), isMainProcess, ConfigConst.MTA_STAT_APP_KEY, ConfigConst.MTA_BEACON_APP_KEY, beaconParamProvider, false, DebugTestActivity.beaconKv.getValue().booleanValue(), AppConfig.mtaBeaconIsReportOpen.isEnabled(), new QimeiInitListener());
        if (AppContext.isTraceEnabled()) {
            Trace.endTrace("launch_application", "MTAHelper.init()", "init()");
        }
    }
}
