/*
 * Holds per-category lists of server addresses and works out operator codes from the current
 * network. getApOperatorCode derives a code from the mobile access point name through
 * apOperatorMap. getProviderOperatorCode derives one from the access point's provider. Both return
 * a fixed code when the network is not mobile. onSimOperatorChanged stores a SIM-derived code in
 * operatorCode and persists the raw value through ConfigFileStore under a global key, a network id
 * key and a network name key. fromIpInfo converts a WnsIpInfo record into an ApnIpInfo.
 */
package app.config2;

import com.tencent.wnsnetsdk.base.os.info.AccessPoint;
import com.tencent.wnsnetsdk.config.Operator;
import com.tencent.wnsnetsdk.jce.QMF_SERVICE.WnsIpInfo;

import wns.net.sdk.common.net.IpUtil;
import app.core.device.network.MobileNetworkInfo;
import app.core.device.network.NetworkState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/*
 * Server route table
 */
public class ServerRouteTable {

    public static String defaultHost = "wns.qq.com";
    public List<ApnIpInfo> wnsIpList = new ArrayList<>();
    public List<ApnIpInfo> wnsIpBackupList = new ArrayList<>();
    public List<ApnIpInfo> photoIpList = new ArrayList<>();
    public List<ApnIpInfo> extraIpList = new ArrayList<>();
    public ConcurrentHashMap<String, ApnIpInfo> ipInfoMap = new ConcurrentHashMap<>();
    public int defaultSceneFlag = 11;

    /**
     * Starts as the Unknown operator code and changes only in onSimOperatorChanged.
     */
    public byte operatorCode = Operator.Unknown.operatorCode();
    /**
     * Filled once by the constructor and only read afterwards. Keys are access point names.
     */
    public Map<String, Byte> apOperatorMap = new HashMap<>();

    public ServerRouteTable() {
        initApOperatorMap();
    }

    public synchronized byte getApOperatorCode() {
        byte operatorCode = 0;
        // Off a mobile network the result is the fixed code 7, and the map is not consulted. On
        // mobile with no access point the result stays 0.
        if (NetworkState.isMobile()) {
            final AccessPoint ap = NetworkState.getAccessPoint();
            if (ap != null) {
                operatorCode = apOperatorMap.get(ap.getName());
            }
        } else {
            return 7;
        }

        return operatorCode;
    }

    public byte getProviderOperatorCode() {
        byte operatorCode = 0;
        if (NetworkState.isMobile()) {
            final AccessPoint ap = NetworkState.getAccessPoint();
            if (ap != null) {
                operatorCode = Operator.getProviderCode(ap.getProvider().getName());
            }
        } else {
            // Non-mobile networks are reported with the WIFI operator code. Mobile with no access
            // point gives 0.
            return Operator.WIFI.operatorCode();
        }

        return operatorCode;
    }

    /**
     * Returns the field itself, not a copy, so callers share the live list with this table.
     */
    public synchronized List<ApnIpInfo> getWnsIpList() {
        return wnsIpList;
    }

    public byte getOperatorCode() {
        return operatorCode;
    }

    /**
     * Because it is final, subclasses cannot override it while it runs from the constructor.
     */
    public final void initApOperatorMap() {
        // NEVER_HEARD and NONE both map to 0, the same value a mobile lookup gives when no access
        // point is known.
        apOperatorMap.put(AccessPoint.NEVER_HEARD.getName(), (byte) 0);
        apOperatorMap.put(AccessPoint.NONE.getName(), (byte) 0);
        apOperatorMap.put(AccessPoint.CMNET.getName(), (byte) 1);
        apOperatorMap.put(AccessPoint.CMWAP.getName(), (byte) 2);
        apOperatorMap.put(AccessPoint.UNINET.getName(), (byte) 5);
        apOperatorMap.put(AccessPoint.UNIWAP.getName(), (byte) 6);
        apOperatorMap.put(AccessPoint._3GNET.getName(), (byte) 3);
        apOperatorMap.put(AccessPoint._3GWAP.getName(), (byte) 4);
        apOperatorMap.put(AccessPoint.CTNET.getName(), (byte) 9);
        apOperatorMap.put(AccessPoint.CTWAP.getName(), (byte) 8);
    }

    public synchronized void onSimOperatorChanged(int simOperator) {
        // Only the raw values 3, 5 and 8 select a specific operator. Every other value falls back
        // to Unknown.
        if (simOperator == 3) {
            operatorCode = Operator.CMCT.operatorCode();
        } else if (simOperator == 5) {
            operatorCode = Operator.Unicom.operatorCode();
        } else if (simOperator == 8) {
            operatorCode = Operator.CMCC.operatorCode();
        } else {
            operatorCode = Operator.Unknown.operatorCode();
        }

        // Stored without a timestamp, so trimExpired never removes this entry.
        ConfigFileStore.saveExtraConfig("WIFI_OPERATOR", String.valueOf(simOperator));

        // 以当前网络的标识为key记录运营商和时间
        if (NetworkState.hasNetworkId()) {
            // Per-network entries use the value:timestamp format, which trimExpired reads to
            // expire them after the configured age.
            String networkId = MobileNetworkInfo.getNetworkId();
            if (networkId != null) {
                ConfigFileStore.saveExtraConfig(networkId,
                        String.valueOf(simOperator) + ":" + System.currentTimeMillis());
            }
        }

        if (NetworkState.isMobile()) {
            String networkName = NetworkState.getNetworkName();
            if (networkName != null) {
                // Lowercasing makes the key the same however the network name is capitalized.
                ConfigFileStore.saveExtraConfig(networkName.toLowerCase(),
                        String.valueOf(simOperator) + ":" + System.currentTimeMillis());
            }
        }

    }

    public static ApnIpInfo fromIpInfo(WnsIpInfo x, int type) {
        ApnIpInfo apnIpInfo = new ApnIpInfo();
        apnIpInfo.apn = x.apn;
        // The IP goes through IpUtil to become the stored string. type comes from the caller
        // rather than from x.
        apnIpInfo.ip = IpUtil.toAddressString(IpUtil.toAddress(x.ip));
        apnIpInfo.port = x.port;
        apnIpInfo.type = type;
        apnIpInfo.remark = x.remark;
        return apnIpInfo;
    }

}
