package wns.net.core.data.store;

import android.text.TextUtils;

import app.config2.ApnIpInfo;
import app.config2.ServerRouteTable;
import com.tencent.wnsnetsdk.config.ConfigManager;
import com.tencent.wnsnetsdk.session.ServerProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * The route servers of the current network, built from the server route table: the WNS list,
 * then its backup list, each entry with the protocol asked for and the type of its route.
 */
public class SettingStore {

    public String key = null;

    public synchronized void setKey(String key) {
        this.key = key;
    }

    /**
     * An entry with no IP dials the default host. Never null; empty when there is no route table.
     */
    public synchronized List<ServerProfile> getServerList(String key, String defaultHost, int protocol) {
        setKey(key);
        List<ServerProfile> list = new ArrayList<ServerProfile>();
        ServerRouteTable table = ConfigManager.getInstance().getServerRouteTable();
        if (table == null) {
            return list;
        }
        add(list, table.getWnsIpList(), defaultHost, protocol);
        add(list, table.wnsIpBackupList, defaultHost, protocol);
        return list;
    }

    public static void add(List<ServerProfile> list, List<ApnIpInfo> infos, String defaultHost, int protocol) {
        if (infos == null) {
            return;
        }
        for (ApnIpInfo info : infos) {
            if (info == null) {
                continue;
            }
            String ip = TextUtils.isEmpty(info.getIp()) ? defaultHost : info.getIp();
            if (TextUtils.isEmpty(ip)) {
                continue;
            }
            list.add(new ServerProfile(ip, info.getPort(), protocol, info.type));
        }
    }
}
