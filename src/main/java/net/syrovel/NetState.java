/*
 * Mutable snapshot filled by AppNetworkUtils.detectNetwork. The defaults mean not yet read, and
 * the Wi-Fi or cellular fields are set only on that path.
 */
package net.syrovel;

import android.net.NetworkInfo;

import com.tencent.videolite.android.basicapi.net.APN;

public class NetState {
    public NetworkInfo   networkInfo;         //网络信息
    public APN           apn           = APN.UN_DETECT;  //APN
    public String        operator      = "";  // 运营商
    public int           networkType   = -1;  //系统类型
    public boolean       proxyEnabled  = false; //是否转信
    public String ssid          = "";  //WiFi SSID
    public String bssid         = "";  //wifi bssid
}
