/*
 * Caches the device's current network in static fields: availability, a type code, APN name, SIM
 * operator code, Wi-Fi frequency and RSSI, WAP proxy host and a network key. updateNetworkInfo
 * refreshes these fields from ConnectivityManager. It dispatches on the active network's type to
 * updateApnInfo or updateWifiInfo, calls resetState when nothing is connected, and then notifies
 * each registered listener if networkType changed. The simple getters return only these cached
 * values, so they are as current as the last update. Other helpers query PowerManager, WifiManager
 * or TelephonyManager directly and return a fixed fallback when the call throws.
 */
package wns.network.state;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tencent.wnsnetsdk.base.os.info.NetworkType;
import com.tencent.wnsnetsdk.base.os.info.ServiceProvider;
import com.tencent.wnsnetsdk.network.ConnectionImpl;

import monitor.LocationHooks;
import monitor.NetworkHooks;
import monitor.TelephonyHooks;

import app.core.AppContext;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkState
{
	/**
	 * Used for the Wi-Fi network key only when neither the SSID nor the BSSID can be read.
	 */
	public static volatile String ipPrefix = "";

	public static void setIpPrefix( String prefix )
	{
		ipPrefix = prefix;
	}
	
	/**
	 * Names the current network for ApnRecordStore: "apn_<apn>", "ssid_<ssid><bssid>",
	 * "ip_prefix_<prefix>", "ssid_unknown", or "unknown" after a reset.
	 */
	public static String networkKey = "unknown";

	public static String getNetworkKey()
	{
		return networkKey;
	}

	/**
	 * Starts true and becomes false only when an update finds no available, connected network.
	 */
	public static volatile boolean available = true;

	public static volatile int ipStack;

	public static final int getIpStack()
	{
		return ipStack;
	}

	public static String apnName = "";
	/**
	 * 0 means none, 1 means Wi-Fi, and 2, 3 and 4 are mobile classes set from the telephony
	 * subtype; typeOf maps these codes to NetworkType.
	 */
	public static volatile int networkType;

	public static int getNetworkType()
	{
		return networkType;
	}

	/**
	 * Holds the telephony subtype on mobile, 0 on Wi-Fi and -1 after a reset.
	 */
	public static volatile int networkSubtype = -1;

	/**
	 * Holds 1 to 3 from getOperatorType, 0 when unknown, and 4 while on Wi-Fi.
	 */
	public static volatile int simOperator;

	public static int getSimOperator()
	{
		return simOperator;
	}

	/**
	 * The frequency is in MHz and the RSSI in dBm; -1 and -127 are the values used when there is
	 * no Wi-Fi reading.
	 */
	public static volatile int wifiFrequency = -1;
	public static volatile int wifiRssi = -127;

	public static int getWifiFrequency()
	{
		return wifiFrequency;
	}

	public static int getWifiRssi()
	{
		return wifiRssi;
	}

	/**
	 * Buckets the cached RSSI into levels 0 to 4; the default of -127 gives level 0.
	 */
	public static int getSignalLevel()
	{
		return WifiManager.calculateSignalLevel(getWifiRssi(), 5);
	}

	/**
	 * Set only by updateApnDetails for WAP APNs; resetState leaves it unchanged.
	 */
	public static String proxyHost = "";

	public static volatile boolean wap;

	/**
	 * The WAP keys are matched as substrings of the lowercased APN name, and 3gwap is tested
	 * before cmwap.
	 */
	public static String cmwapKey = "cmwap";

	public static String threeGwapKey = "3gwap";

	public static String uniwapKey = "uniwap";

	public static String ctwapKey = "ctwap";

	/**
	 * A frequency of -1 matches neither band, so both band checks return false without Wi-Fi.
	 */
	public static boolean isWifi24G()
	{
		return isWifi24GBand(getWifiFrequency());
	}

	public static boolean isWifi5G()
	{
		return isWifi5GBand(getWifiFrequency());
	}

	/**
	 * Doze mode is read only on API 23 and later; the result is false below that or when the call
	 * throws.
	 */
	public static boolean isDeviceIdle()
	{
		try
		{
			PowerManager pm = (PowerManager) AppContext.getContext().getSystemService(Context.POWER_SERVICE);
			if (Build.VERSION.SDK_INT >= 23)
			{
				//noinspection all
				return pm.isDeviceIdleMode();
			}
		}
		catch (Throwable e)
		{
			;
		}
		return false;
	}

	/**
	 * Unlike the other power checks, this one falls back to true, both below API 20 and when the
	 * call throws.
	 */
	public static boolean checkInteractive()
	{
		try
		{
			PowerManager pm = (PowerManager) AppContext.getContext().getSystemService(Context.POWER_SERVICE);
			if (Build.VERSION.SDK_INT >= 20)
			{
				//noinspection all
				return pm.isInteractive();
			}
		}
		catch (Throwable e)
		{
			;
		}
		return true;
	}

	public static boolean isAvailable()
	{
		return available;
	}

	/**
	 * Reads the cached type only, so it reflects the last update rather than the live connection.
	 */
	public static boolean isWifi()
	{
		return networkType == 1;
	}

	/**
	 * A mobile data network: types 2 to 4.
	 */
	public static boolean isMobile()
	{
		return networkType >= 2 && networkType <= 4;
	}

	/**
	 * The active network is Wi-Fi and connected, as of the last updateNetworkInfo.
	 */
	public static boolean isWifiConnected()
	{
		return available && isWifi();
	}

	/**
	 * The Wi-Fi radio is switched on, connected or not. False if the service call throws.
	 */
	public static boolean isWifiActive()
	{
		try
		{
			WifiManager wm = (WifiManager) AppContext.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			return wm != null && wm.isWifiEnabled();
		}
		catch (Throwable e)
		{
			return false;
		}
	}

	/**
	 * The mobile signal level, 0 to 4, from API 28 on; -1 below it or when it cannot be read.
	 */
	public static int getSignalStrength()
	{
		try
		{
			if (Build.VERSION.SDK_INT >= 28)
			{
				TelephonyManager tm = (TelephonyManager) AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
				android.telephony.SignalStrength strength = tm == null ? null : tm.getSignalStrength();
				if (strength != null)
				{
					return strength.getLevel();
				}
			}
		}
		catch (Throwable e)
		{
			;
		}
		return -1;
	}

	public static boolean isWapNetwork()
	{
		return wap;
	}

	/**
	 * Returns "" before any update, "unknown" after a reset, and otherwise the trimmed, lowercased
	 * extra info of the network.
	 */
	public static String getApn()
	{
		return apnName;
	}

	/**
	 * Reads the Wi-Fi state live through LocationHooks rather than from the cache; returns null if
	 * the lookup throws.
	 */
	public static WifiInfo getWifiInfo()
	{
		try
		{
			return LocationHooks.getConnectionInfo((WifiManager) AppContext.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE));
		}
		catch (Throwable e)
		{
			return null;
		}
	}

	/**
	 * The SSID of the current Wi-Fi network, or null when it cannot be read.
	 */
	public static String getSsid()
	{
		WifiInfo info = getWifiInfo();
		return info == null ? null : NetworkHooks.getSSID(info);
	}

	public static String getBssid()
	{
		WifiInfo info = getWifiInfo();
		return info == null ? null : NetworkHooks.getBSSID(info);
	}

	/**
	 * The network id of the current Wi-Fi network, -1 when none.
	 */
	public static int getNetId()
	{
		WifiInfo info = getWifiInfo();
		return info == null ? -1 : info.getNetworkId();
	}

	public static boolean isPowerSave()
	{
		try
		{
			PowerManager pm = (PowerManager) AppContext.getContext().getSystemService(Context.POWER_SERVICE);
			if (Build.VERSION.SDK_INT >= 21)
			{
				//noinspection all
				return pm.isPowerSaveMode();
			}
		}
		catch (Throwable e)
		{
			;
		}
		return false;
	}

	/**
	 * Clears every cached network field except available and proxyHost; updateNetworkInfo sets
	 * available itself.
	 */
	public static void resetState()
	{
		apnName = "unknown";
		networkType = 0;
		simOperator = 0;
		networkSubtype = -1;
		networkKey = "unknown";
		wap = false;
		ipStack = 0;
		wifiFrequency = -1;
		wifiRssi = -127;
	}

	/**
	 * Synchronized so that concurrent refreshes do not interleave. The old type and operator are
	 * captured first so the finally block can build the previous NetworkInfo2. Listeners are
	 * notified only when networkType changes; a new operator or network key with the same type is
	 * not reported. For example, moving from Wi-Fi (1, operator 4) to LTE (4) gives
	 * onNetworkChanged(WIFI/NONE, MOBILE_4G/<operator>). The finally block also runs after a
	 * caught exception, comparing whatever fields were updated before it.
	 */
	public static synchronized void updateNetworkInfo()
	{
		int oldNetworkType = networkType;
		int oldSimOperator = simOperator;
		try
		{
			Context context = AppContext.getContext();
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
			// A network that is known but not connected counts as no network.
			if(activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected())
			{
				available = true;

				ipStack = ConnectionImpl.getIpStack();

				int type = activeNetworkInfo.getType();
				switch(type)
				{
					// Types 0 and 1 are ConnectivityManager's mobile and Wi-Fi types. Any other
					// type also goes through updateApnInfo, which resets the cached state because
					// that type is not 0.
					case 0 :
					{
						updateApnInfo(context, activeNetworkInfo, type);
						break;
					}
					case 1 :
					{
						updateWifiInfo(context);
						break;
					}
					default :
					{
						updateApnInfo(context, activeNetworkInfo, type);
					}
				}
			}
			else
			{
				resetState();
				available = false;
			}
		}
		catch (Throwable e)
		{
			e.printStackTrace();
		}
		finally
		{
			int newType = networkType;
			if (newType != oldNetworkType)
			{
				NetworkInfo2 oldInfo = new NetworkInfo2(typeOf(oldNetworkType), providerOf(oldSimOperator));
				NetworkInfo2 newInfo = getNetworkInfo();
				for (NetworkListener listener : listeners)
				{
					listener.onNetworkChanged(oldInfo, newInfo);
				}
			}
		}
	}

	/**
	 * A copy-on-write list, so the notification loop in updateNetworkInfo can run while listeners
	 * are being added.
	 */
	public static final List<NetworkListener> listeners = new CopyOnWriteArrayList<NetworkListener>();

	/**
	 * The listener is told of every change of network type that updateNetworkInfo sees.
	 */
	public static void addListener(NetworkListener listener)
	{
		// A null listener or one already in the list is ignored, so each listener is notified at
		// most once per change.
		if (listener != null && !listeners.contains(listener))
		{
			listeners.add(listener);
		}
	}

	public static NetworkInfo2 getNetworkInfo()
	{
		return new NetworkInfo2(typeOf(networkType), providerOf(simOperator));
	}

	/**
	 * The mobile provider from the operator code (1 China Mobile, 2 China Unicom, 3 China
	 * Telecom); NEVER_HEARD when the operator is unknown (0, also without a network), NONE on Wi-Fi (4).
	 */
	public static ServiceProvider getServiceProvider()
	{
		return providerOf(simOperator);
	}

	/**
	 * The provider of the SIM card alone (its operator code), without the APN name.
	 */
	public static ServiceProvider getSimProvider()
	{
		try
		{
			return providerOf(getOperatorType(AppContext.getContext(), null));
		}
		catch (Throwable e)
		{
			return ServiceProvider.NEVER_HEARD;
		}
	}

	/**
	 * The provider of the current network; with refresh the network info is read again first.
	 */
	public static ServiceProvider getProvider(boolean refresh)
	{
		if (refresh)
		{
			updateNetworkInfo();
		}
		return getServiceProvider();
	}

	/**
	 * The active network is an Ethernet link. False when there is none or the service call throws.
	 */
	public static boolean isEthernet()
	{
		try
		{
			ConnectivityManager cm = (ConnectivityManager) AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = cm.getActiveNetworkInfo();
			return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_ETHERNET;
		}
		catch (Throwable e)
		{
			return false;
		}
	}

	/**
	 * Code 4, set while on Wi-Fi, falls to the default branch and gives NONE, as does any other
	 * unlisted code.
	 */
	public static ServiceProvider providerOf(int operator)
	{
		switch (operator)
		{
			case 1 :
				return ServiceProvider.CHINA_MOBILE;
			case 2 :
				return ServiceProvider.CHINA_UNICOM;
			case 3 :
				return ServiceProvider.CHINA_TELECOM;
			case 0 :
				return ServiceProvider.NEVER_HEARD;
			default :
				return ServiceProvider.NONE;
		}
	}

	/**
	 * networkType as the SDK's NetworkType: 1 WIFI, 2 MOBILE_2G, 3 MOBILE_3G, 4 MOBILE_4G, else NONE.
	 */
	public static NetworkType typeOf(int type)
	{
		switch (type)
		{
			case 1 :
				return NetworkType.WIFI;
			case 2 :
				return NetworkType.MOBILE_2G;
			case 3 :
				return NetworkType.MOBILE_3G;
			case 4 :
				return NetworkType.MOBILE_4G;
			default :
				return NetworkType.NONE;
		}
	}

	/**
	 * Returns the literal string "null" (not a null reference) for type 0 or any unlisted type.
	 */
	public static String getNetworkName()
	{
		switch(networkType)
		{
			case 3 :
			case 4 :
			case 2 : {
				return apnName;
			}
			case 1 :
			{
				return "wifi";
			}
			case 0 :
			default :
			{
				return "null";
			}
		}
	}

	/**
	 * Wi-Fi readings are cleared before the APN details are set. Only type 0 keeps the APN
	 * details. Null extra info, or any other type, ends in resetState, which sets networkType back
	 * to 0 while available stays true.
	 */
	public static void updateApnInfo(Context context, NetworkInfo activeNetworkInfo, int type)
	{
		String extraInfo = activeNetworkInfo.getExtraInfo();
		if(extraInfo != null)
		{
			wifiFrequency = -1;
			wifiRssi = -127;
			
			extraInfo = extraInfo.trim();
			apnName = extraInfo.toLowerCase();

			if(type == 0)
			{
				updateApnDetails(context, activeNetworkInfo);
			}
			else
			{
				resetState();
			}
		}
		else
		{
			resetState();
		}
	}

	/**
	 * Subtypes GPRS, EDGE and CDMA map to type 2, LTE and 19 map to 4, and every other subtype,
	 * including unknown, maps to 3. For example, APN "cmwap" with subtype LTE gives networkKey
	 * "apn_cmwap", simOperator from the SIM or else 1, type 4 and wap true.
	 */
	public static void updateApnDetails(Context context, NetworkInfo activeNetworkInfo)
	{
		networkKey = "apn_" + apnName;
		simOperator = getOperatorType(context, apnName);
		networkSubtype = activeNetworkInfo.getSubtype();
		switch(networkSubtype)
		{
			case TelephonyManager.NETWORK_TYPE_GPRS :
			case TelephonyManager.NETWORK_TYPE_EDGE :
			case TelephonyManager.NETWORK_TYPE_CDMA :
			{
				networkType = 2;
				break;
			}
			case TelephonyManager.NETWORK_TYPE_LTE :
			case 19 : // LTE_CA
			{
				networkType = 4;
				break;
			}
			default :
			{
				networkType = 3;
			}
		}
		// Any APN name containing "wap" sets wap. The three keys 3gwap, cmwap and uniwap share one
		// proxy host, ctwap gets another, and any other WAP name sets proxyHost to "".
		wap = apnName.contains("wap");
		if(wap)
		{
			if(apnName.contains(threeGwapKey))
			{
				proxyHost = "10.0.0.172";
			}
			else
			{
				if(apnName.contains(cmwapKey))
				{
					proxyHost = "10.0.0.172";
				}
				else
				{
					if(apnName.contains(uniwapKey))
					{
						proxyHost = "10.0.0.172";
					}
					else
					{
						if(apnName.contains(ctwapKey))
						{
							proxyHost = "10.0.0.200";
						}
						else
						{
							proxyHost = "";
						}
					}
				}
			}
		}
	}

	/**
	 * On Wi-Fi the operator code is forced to 4 and the subtype to 0. The frequency is read only
	 * on API 21 and later; below that, wifiFrequency keeps its previous value.
	 */
	public static void updateWifiInfo(Context context)
	{
		networkType = 1;
		networkSubtype = 0;
		simOperator = 4;
		wap = false;
		WifiInfo connectionInfo = LocationHooks.getConnectionInfo((WifiManager) context.getSystemService(Context.WIFI_SERVICE));
		String ssid = NetworkHooks.getSSID(connectionInfo);
		String mac = NetworkHooks.getBSSID(connectionInfo);
		if (Build.VERSION.SDK_INT >= 21)
		{
			wifiFrequency = connectionInfo.getFrequency();
		}
		wifiRssi = connectionInfo.getRssi();
		// An SSID containing "unknown" together with an all-zero BSSID means the Wi-Fi identity
		// cannot be read. In that case the key falls back to the IP prefix, or to "ssid_unknown"
		// if there is no prefix. Otherwise the key joins the SSID and BSSID with no separator.
		if( ssid != null && ssid.contains("unknown") && mac != null && (mac.contains("02:00:00:00:00:00") || mac.contains("00:00:00:00:00:00")) )
		{
			//获取不到Wifi名字使用ip前缀
			if (!TextUtils.isEmpty(ipPrefix)) {
				networkKey = "ip_prefix_" + ipPrefix;
			}
			else{
				networkKey = "ssid_unknown";
			}
		}
		else
		{
			networkKey = "ssid_" + ssid + mac;
		}
	}

	/**
	 * The SIM operator code is checked first, and only when the SIM state is READY. If that gives
	 * no match, the APN name is matched by substrings after lowercasing. For example, with no
	 * ready SIM and APN "3gnet", the result is 2. A null APN name, as passed by getSimProvider,
	 * means only the SIM is checked. The result is 0 when nothing matches.
	 */
	public static Integer getOperatorType(Context context, String apnName)
	{
		TelephonyManager fNetworkMonitor = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		if(fNetworkMonitor != null && fNetworkMonitor.getSimState() == TelephonyManager.SIM_STATE_READY)
		{
			String simOperator = TelephonyHooks.getSimOperator(fNetworkMonitor);
			if(simOperator.length() > 0)
			{
				if(simOperator.equals("46000") || simOperator.equals("46002"))
				{
					return 1;
				}
				if(simOperator.equals("46001"))
				{
					return 2;
				}
				if(simOperator.equals("46003"))
				{
					return 3;
				}
			}
		}
		if(apnName != null)
		{
			apnName = apnName.toLowerCase();
			if(apnName.contains("cmnet") || apnName.contains("cmwap"))
			{
				return 1;
			}
			if(apnName.contains("uninet") || apnName.contains("uniwap") || apnName.contains("3gnet") || apnName.contains("3gwap"))
			{
				return 2;
			}
			if(apnName.contains("ctnet") || apnName.contains("ctwap"))
			{
				return 3;
			}
		}
		return 0;
	}

	/**
	 * Both band checks use exclusive bounds, so exactly 2400 or 2500 MHz does not count as 2.4
	 * GHz.
	 */
	public static boolean isWifi24GBand(int frequency)
	{
		return (frequency > 2400) && (frequency < 2500);
	}

	public static boolean isWifi5GBand(int frequency)
	{
		return (frequency > 4900) && (frequency < 5900);
	}

}
