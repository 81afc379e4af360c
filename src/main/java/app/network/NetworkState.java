package app.network;

import android.net.NetworkInfo;

import com.tencent.qqlive.utils.APN;

public class NetworkState {
    /**
     * It's the APN on which device is connected.
     */
	public APN apn = APN.UN_DETECT;
    public String name = "";
    /**
     * -1 until a subtype is set. apn starts as UN_DETECT and connected as false.
     */
    public int subType = -1;
    public boolean connected = false;
    public String extraInfo = "";
    public String detail = "";
    /**
     * origin network info
     */
    public NetworkInfo networkInfo;
}
