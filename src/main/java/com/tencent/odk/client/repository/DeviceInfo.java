/*
 * Collects facts about the device, network, storage and this app, and returns them as strings,
 * numbers and JSON through static methods that share only static fields. Most getX methods use a
 * static field as a lazy cache. They fill it from a matching read or compute method when the field
 * is empty, so a null or empty result is not kept and the read runs again on the next call.
 * hasPermission gates the telephony, Wi-Fi, network, storage and scan reads. The readers log
 * failures and missing permissions, then return an empty string, null, zero or a partial JSON
 * object. Sizes are given in millions of bytes, often as an "available/total" pair.
 */
package com.tencent.odk.client.repository;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.tencent.odk.client.repository.vo.ScanResultComparator;
import com.tencent.odk.client.utils.CommonUtils;
import com.tencent.odk.client.utils.CpuUtil;
import com.tencent.odk.client.utils.OdkLogger;
import com.tencent.odk.client.utils.RootChecker;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

import device.identity.DeviceIdentifiers;
import device.identity.HardwareInfo;
import monitor.LocationHooks;
import monitor.NetworkHooks;
import monitor.TelephonyHooks;

/**
 * 描述：设备信息类
 */
public class DeviceInfo {
    /**
     * Set by the first getMacAddress call that wins its compareAndSet and never cleared, so the
     * MAC lookup runs at most once per process even when it yields an empty string.
     */
    public static AtomicBoolean macAddressFetched = new AtomicBoolean(false);
    /**
     * Result of that single lookup; volatile so threads other than the one that ran the lookup see
     * the stored string. It stays empty until the lookup finishes, or for good when the lookup
     * found nothing.
     */
    public static volatile String wlanMacAddress = "";
    /**
     * 辅助的读取系统属性方法
     */
    public static volatile Method systemPropertiesGet;

    /**
     * 获取当前手机系统语言。
     *
     * @return 返回当前系统语言代码。例如：当前设置的是“中文-中国”，则返回“zh”
     */
    public static final String getLanguage(Context context) {
        // Not cached: the default locale is read on every call, and the language field only
        // records the latest answer.
        language = Locale.getDefault().getLanguage();
        return language;
    }

    /**
     * 获取渠道号
     *
     * @param context
     * @return
     */
    public static final String getHardwareId(Context context) {
        // Despite its name this returns the install channel from UserRepository, kept in
        // hardwareId; an empty or null channel is not kept and is asked for again next time.
        if (TextUtils.isEmpty(hardwareId)) {
            hardwareId = UserRepository.getInstallChannel(context);
        }
        return hardwareId;
    }

    /**
     * 读取电话相关的设备标识，无权限或出错时返回空串。
     *
     * @param context
     * @return
     */
    public static String getDeviceId(Context context) {
        try {

            // Both this check and hasPhoneStatePermission test READ_PHONE_STATE for this package,
            // and the telephony read happens only when both pass; the returned value is whatever
            // TelephonyHooks.getSimOperator yields for the telephony service.
            if (hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                if (hasPhoneStatePermission(context)) {
                    TelephonyManager telephonyManager = (TelephonyManager) context
                            .getSystemService(Context.TELEPHONY_SERVICE);
                    if (telephonyManager != null) {
                        return TelephonyHooks.getSimOperator(telephonyManager);
                    }
                }
            } else {
                OdkLogger.error("Could not get permission of "
                        + "android.permission.READ_PHONE_STATE");
            }
        } catch (Throwable e) {
            OdkLogger.error(e.getMessage(), e);
        }
        // Reached when the permission is missing, the telephony service is absent or a read threw,
        // so callers get an empty string instead of an exception.
        return "";
    }


    /**
     * mac address format "mac"
     *
     * @param context
     * @return
     */
    public static String getMacAddress(Context context) {
        // Fast path once a non-empty address has been stored.
        if (!TextUtils.isEmpty(wlanMacAddress)) {
            return wlanMacAddress;
        }
        // Only the first caller runs the lookup. A caller that arrives while it is still running,
        // or any call after an empty result, falls through and returns the current, possibly
        // empty, value without retrying.
        if (macAddressFetched.compareAndSet(false, true)) {
            // From Android 6.0 the address is read from the network interface by name; before that
            // it comes through WifiInfo.
            if (isAndroidMOrLater()) {
                wlanMacAddress = getMacAddressOnAndroidM();
            } else {
                wlanMacAddress = readWifiMacAddress(context);
            }
        }
        return wlanMacAddress;
    }

    /**
     * True on API level 23 (Android 6.0) and above; decides which MAC reader getMacAddress uses.
     */
    public static boolean isAndroidMOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }


    /**
     * Android 6.0 及以上通过网络接口读取 mac 地址
     */
    @SuppressLint("NewApi")
    public static String getMacAddressOnAndroidM() {
        // The interface name comes from the wifi.interface system property, falling back to
        // "wlan0".
        String wifiInterfaceName = getWifiInterfaceName();
        try {
            NetworkInterface networkInterface = java.net.NetworkInterface.getByName(wifiInterfaceName);
            // When no interface has that name, the method returns an empty string rather than an
            // error.
            if (null == networkInterface) {
                return "";
            }
            byte[] addr = HardwareInfo.getMacAddress(networkInterface);

            // A null address from HardwareInfo.getMacAddress also yields an empty string.
            if (null == addr) {
                return "";
            }

            StringBuffer buf = new StringBuffer();

            // Each byte becomes two hex digits, joined by colons. Masking with 0xFF first turns a
            // negative byte into 0..255, so byte -1 gives "ff" rather than "ffffffff", and 0x0A
            // gives "a", which is then padded to "0a".
            for (int i = 0, len = addr.length; i < len; i++) {
                byte b = addr[i];
                String str = Integer.toHexString(0xFF & b);

                if (str.length() == 1) {
                    str = "0" + str;
                }

                buf.append(str);

                if (i != len - 1) {
                    buf.append(":");
                }
            }
            // Upper-cased with Locale.US so the letters don't change under locales with special
            // case rules; six bytes give a 17-character string such as "0A:1B:2C:3D:4E:FF".
            return buf.toString().toUpperCase(java.util.Locale.US);
        } catch (Throwable e) {
            OdkLogger.warn("getMacAddressOnAndroidM", e);
            return "";
        }
    }

    /**
     * 读取系统属性 wifi.interface，默认 wlan0
     */
    public static String getWifiInterfaceName() {
        // Default used when the property can't be read, since android.os.SystemProperties is
        // reached only by reflection here.
        String wifiInterfaceName = "wlan0";
        try {
            // The reflected get(String, String) method is looked up once and kept in the static
            // systemPropertiesGet for later calls.
            if (null == systemPropertiesGet) {
                Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
                systemPropertiesGet = systemPropertiesClass.getMethod(
                        "get",
                        String.class, String.class
                );
            }
            // Invoked statically with "wlan0" as the property's default, so an unset property also
            // yields "wlan0"; any reflection failure keeps the default too.
            wifiInterfaceName = (String) systemPropertiesGet.invoke(null, "wifi.interface", "wlan0");
        } catch (Throwable e) {
            //do nothing
        }
        return wifiInterfaceName;
    }

    /**
     * Pre-6.0 MAC reader. It returns an empty string for a null context, a missing
     * ACCESS_WIFI_STATE permission, no connection info, a null address or any thrown error, so it
     * never returns null.
     */
    public static String readWifiMacAddress(Context context) {
        if (context == null) {
            return "";
        }
        String wifiMacAddress = null;
        try {
            if (hasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
                WifiInfo wifiInfo = getWifiInfo(context);
                if (null != wifiInfo) {
                    String macAddress = HardwareInfo.getWifiMacAddress(wifiInfo);
                    wifiMacAddress = macAddress != null ? macAddress : "";
                } else {
                    wifiMacAddress = "";
                }
            } else {
                wifiMacAddress = "";
            }
        } catch (Throwable e) {
            OdkLogger.warn("Could not get permission of "
                    + "android.permission.ACCESS_WIFI_STATE");
            wifiMacAddress = "";
        }
        return wifiMacAddress;
    }


    /**
     * 获取系统内存信息，格式为 可用/总量
     *
     * @param context
     * @return
     */
    public static String getSystemMemory(Context context) {
        String value = null;
        try {
            // Both values are bytes divided twice by 1,000 with integer division, so 1,536,000,000
            // available bytes become 1536 and the result reads like "1536/3969".
            long avail = getAvailMemory(context) / 1000 / 1000;
            long total = getTotalMemory() / 1000 / 1000;
            value = String.valueOf(avail) + "/" + String.valueOf(total);
        } catch (Throwable e) {
            OdkLogger.error("getSystemMemory", e);
        }
        // Null when either read threw; getMemoryInfo then leaves its cache empty and tries again
        // on the next call.
        return value;
    }

    /**
     * 判断是否拥有读取手机状态的权限。
     *
     * @param context
     * @return
     */
    public static boolean hasPhoneStatePermission(Context context) {
        // Checks the permission against this app's own package through PackageManager; unlike
        // hasPermission, it lets exceptions, such as one from a null context, escape to the
        // caller.
        PackageManager pm = context.getPackageManager();
        return pm.checkPermission("android.permission.READ_PHONE_STATE", context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 描述：获取当前进程名
     *
     * @param context
     * @return
     */
    public static String getCurProcessName(Context context) {
        String res = "";

        // The pid of the calling process is matched against the running-process list.
        int pid = android.os.Process.myPid();
        try {
            ActivityManager manager = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processInfo = manager
                    .getRunningAppProcesses();
            // A null list falls back to parsing ps output; a list without this pid leaves the
            // result empty.
            if (processInfo == null) {
                res = getProcessNameByShell(context, String.valueOf(pid));
            } else {
                for (ActivityManager.RunningAppProcessInfo proInfo : processInfo) {
                    if (proInfo.pid == pid) {
                        res = proInfo.processName;
                        break;
                    }
                }
            }

        } catch (Exception e) {
            OdkLogger.error("getCurProcessName", e);
            // Any failure gives an empty string, so getProcessName tries again on its next call.
            res = "";
        }
        return res;
    }

    /**
     * 获取CPU信息的JSON对象
     *
     * @return CPU信息
     */
    public static JSONObject getCpuInfoJson(Context context) {
        // Keys written: n for the core count, na for the name when it is not empty, fx and fn for
        // the maximum and minimum frequencies when they are above zero.
        JSONObject j = new JSONObject();
        try {
            j.put("n", CpuUtil.getCpuCount());
            String na = CpuUtil.getCpuName();
            if (na != null && na.length() > 0)
                j.put("na", na);
            int max = CpuUtil.getMaxFrequency();
            // Integer division by 1,000,000, so 1,800,000,000 becomes 1800 and any value under
            // 1,000,000 becomes 0.
            if (max > 0)
                j.put("fx", max / 1000000);
            int min = CpuUtil.getMinFrequency();
            if (min > 0)
                j.put("fn", min / 1000000);
        } catch (Throwable ex) {
            // A failure partway through keeps the keys already added, so the object may be partial
            // or empty but is never null.
            OdkLogger.error("get cpu error", ex);
        }
        return j;
    }

    /**
     * 描述：获取设备序列号
     *
     * @param context
     * @return
     */
    public static String getSerialNumber(Context context) {
        // Only a non-empty serial is cached, so a null or empty read is repeated on the next call.
        if (TextUtils.isEmpty(serialNumber)) {
            serialNumber = readSerialNumber(context);
        }
        return serialNumber;
    }

    public static String readSerialNumber(Context context) {

        String serial = "";
        try {
            // Without READ_PHONE_STATE the result stays an empty string; with it, a null from
            // DeviceIdentifiers.getSimSerialNumber comes back as null, not as an empty string.
            if (hasPermission(context, "android.permission.READ_PHONE_STATE")) {

                String tmpSerial = null;
                if (hasPhoneStatePermission(context)) {
                    TelephonyManager telephonyManager = (TelephonyManager) context
                            .getSystemService(Context.TELEPHONY_SERVICE);
                    tmpSerial = DeviceIdentifiers.getSimSerialNumber(telephonyManager);
                } else {
                    tmpSerial = null;
                }
                if (tmpSerial == null) {
                    serial = null;
                } else {
                    serial = tmpSerial;
                }
            }
        } catch (Throwable e) {
            OdkLogger.error(e.getMessage(), e);
            // Any thrown error maps to an empty string.
            serial = "";
        }

        return serial;
    }

    /**
     * 获取系统可用内存
     *
     * @param context
     * @return
     */
    public static long getAvailMemory(Context context) {
        // Reports ActivityManager.MemoryInfo.availMem in bytes. There is no try block here, so a
        // failure throws to getSystemMemory, which catches it.
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return mi.availMem;
    }

    /**
     * Returns what NetworkHooks.getBSSID gives for the current connection. It returns null when
     * getWifiInfo returns null, whether for lack of permission or of a Wi-Fi service, or when the
     * read throws.
     */
    public static String getEncodedWifiBssid(Context context) {
        try {
            WifiInfo wifiInfo = getWifiInfo(context);

            if (wifiInfo != null) {
                return NetworkHooks.getBSSID(wifiInfo);
            }
        } catch (Throwable e) {
            OdkLogger.error("encode error", e);
        }
        return null;
    }

    /**
     * Same shape as getEncodedWifiBssid, but for the SSID through NetworkHooks.getSSID; null when
     * there is no connection info or on error.
     */
    public static String getEncodedWifiSsid(Context context) {
        try {
            WifiInfo wifiInfo = getWifiInfo(context);

            if (wifiInfo != null) {
                return NetworkHooks.getSSID(wifiInfo);
            }
        } catch (Throwable e) {
            OdkLogger.error("encode error", e);
        }
        return null;
    }

    public static String getNetworkTypeName(Context context) {

        String networkName = "";

        try {

            // Both INTERNET and ACCESS_NETWORK_STATE must be granted; otherwise the result is the
            // empty string.
            if (hasPermission(context, "android.permission.INTERNET")
                    && hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo ni = cm.getActiveNetworkInfo();
                // Only a connected active network is named; no active network, or one still
                // connecting, gives an empty string.
                if (ni != null && ni.isConnected()) {
                    String type = ni.getTypeName();
                    String subType = ni.getExtraInfo();

                    // WIFI and MOBILE type names match in any case and come back upper-case. Other
                    // types use the extra info when it has non-blank text, else the raw type name,
                    // so a type "ETHERNET" with no extra info returns "ETHERNET".
                    if (type != null) {
                        // wifi or mobile
                        if (type.equalsIgnoreCase("WIFI")) {
                            networkName = "WIFI";
                        } else if (type.equalsIgnoreCase("MOBILE")) {
                            networkName = "MOBILE";
                        } else if (subType != null && subType.trim().length() > 0) {
                            // 其他类型优先使用附加信息
                            networkName = subType;
                        } else {
                            networkName = type;
                        }
                    }
                }
            } else {
                OdkLogger.error("can not get the permission of "
                        + "android.permission.ACCESS_WIFI_STATE");
            }
        } catch (Throwable e) {
            OdkLogger.error(e.getMessage(), e);

        }

        return networkName;

    }


    /**
     * Runs RootChecker.isRooted once per process, then returns the stored 1 or 0; the -1 start
     * value in rootFlag marks a check that has not run yet.
     */
    public static final long isRooted(Context context) {
        if (rootFlag < 0L) {
            rootFlag = RootChecker.isRooted() ? 1L : 0L;
        }
        return rootFlag;
    }

    /**
     * Ignores the context and always returns 1.
     */
    public static final long getConstantOne(Context context) {
        return 1L;
    }

    public static String getSensorTypeList(Context context) {

        try {
            // Asks for every sensor, since Sensor.TYPE_ALL requests all types.
            SensorManager sensorMgr = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (sensorMgr != null) {
                List<Sensor> list = sensorMgr.getSensorList(Sensor.TYPE_ALL);
                if (list != null) {
                    // Joins the integer type codes with commas and no trailing comma, so codes 1,
                    // 4 and 2 give "1,4,2"; the capacity is only a size hint of ten characters per
                    // sensor.
                    StringBuilder sb = new StringBuilder(list.size() * 10);
                    for (int i = 0; i < list.size(); i++) {
                        sb.append(list.get(i).getType());
                        if (i != list.size() - 1) {
                            sb.append(",");
                        }
                    }
                    return sb.toString();
                }
            }
        } catch (Throwable e) {
            OdkLogger.error(e.getMessage(), e);
        }

        // Empty when there is no sensor service, no list or a thrown error; an empty list also
        // yields an empty string from the loop above.
        return "";
    }

    public static String getAppSignature(Context context) {
        // Cached in appSignature only when non-empty, so a failed computation is retried on the
        // next call.
        if (TextUtils.isEmpty(appSignature)) {
            appSignature = computeAppSignature(context);
        }
        return appSignature;
    }

    public static String computeAppSignature(Context context) {
        // Switches to the application context before asking PackageManager about the app's own
        // package.
        context = context.getApplicationContext();
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, which fills packageInfo.signatures.
            PackageInfo packageInfo = context
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(),
                            64);
            if (packageInfo == null) {
                OdkLogger.error("packageInfo is null ");
                return "";
            }
            Signature[] signatures = packageInfo.signatures;
            if (signatures == null || signatures.length == 0) {
                OdkLogger.error("signatures is null");
                return "";
            }

            // Only the first signing certificate is hashed; any further ones are ignored.
            Signature signature = signatures[0];
            byte[] cert = signature.toByteArray();
            // SHA-1 gives 20 bytes, which the loop below writes as 20 upper-case two-digit hex
            // pairs joined by colons, 59 characters in all.
            MessageDigest md = MessageDigest
                    .getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            // Masking with 0xFF keeps negative bytes in the range 00..FF, and a single hex digit
            // such as "A" for 0x0A gets a leading "0".
            for (int i = 0, size = publicKey.length; i < size; i++) {
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                if (appendString.length() == 1) {
                    hexString.append("0");
                }
                hexString.append(appendString);
                if (i != size - 1) {
                    hexString.append(":");
                }
            }

            return hexString.toString();
        } catch (PackageManager.NameNotFoundException e) {
            OdkLogger.error("getCurAppSHA1Signature",
                    e);
        } catch (NoSuchAlgorithmException e) {
            OdkLogger.error("getCurAppSHA1Signature", e);
        } catch (Throwable e) {
            OdkLogger.error("getCurAppSHA1Signature", e);
        }
        // All three catch branches log under the same tag and fall through to this empty result.
        return "";
    }

    /**
     * Fills the second cache, macAddress, from getMacAddress; because that lookup runs only once,
     * an empty result here stays empty for later calls too.
     */
    public static void initMacAddress(Context context) {
        if (TextUtils.isEmpty(macAddress)) {
            macAddress = getMacAddress(context);
        }
    }

    /**
     * Same fill as initMacAddress, then returns the stored value.
     */
    public static final String getCachedMacAddress(Context context) {
        if (TextUtils.isEmpty(macAddress)) {
            macAddress = getMacAddress(context);
        }
        return macAddress;
    }

    /**
     * Static caches read and written by the getters in this class; most start null or empty, which
     * means not yet read.
     */
    public static String macAddress = "";
    public static String hardwareId;
    public static String deviceId;
    public static String cpuInfo;
    public static String screenSize;
    /**
     * -1 means the root check has not run; isRooted then stores 1 or 0.
     */
    public static long rootFlag = -1L;
    public static String timeZoneId;
    public static String networkName;
    public static String memoryInfo;
    public static long networkType;
    public static String language;
    public static String sdkVersionName;
    public static String sensorTypes;
    public static String unusedString = "";
    public static String romSizeInfo = null;
    public static String appSignature;
    public static String manufacturer;
    public static String hardwareName;
    public static String packageName;
    public static String wifiInfoJson;
    public static String wifiScanResultJson;
    /**
     * -1 means /proc/meminfo has not been read; getTotalMemory sets it to 1 before reading, so a
     * failed read is not repeated.
     */
    public static long totalMemory = -1L;
    public static String sdcardInfo;
    public static String processName;
    public static String launcherPackageName;
    public static String serialNumber;
    public static String dpi;

    /**
     * Asks TelephonyManager for its network type code and stores it in networkType. An error
     * stores 0, and a null service returns the last stored value, which is 0 on first use.
     */
    public static final long getNetworkTypeCode(Context c) {
        try {
            TelephonyManager telMgr = (TelephonyManager) c
                    .getApplicationContext().getSystemService(
                            Context.TELEPHONY_SERVICE);
            if (telMgr != null) {
                networkType = telMgr.getNetworkType();
                return networkType;
            }
        } catch (Throwable e) {
            networkType = 0L;
        }
        return networkType;
    }

    /**
     * 获取手机rom的可用存储空间
     *
     * @return
     */
    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    public static long getRomAvailableSpace() {
        long size = 0;
        try {
            File path = Environment.getDataDirectory();
            StatFs stat = new StatFs(path.getPath());
            // API 18 added the long getters; before that the int getters are read into long
            // variables, so the product is computed in long either way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                long blockSize = stat.getBlockSizeLong();
                long availableBlocks = stat.getAvailableBlocksLong();
                size = blockSize * availableBlocks;
            } else {
                long blockSize = stat.getBlockSize();
                long availableBlocks = stat.getAvailableBlocks();
                size = blockSize * availableBlocks;
            }
        } catch (Exception e) {
            OdkLogger.warn("getRomAvailableSpace",
                    e);
        }

        // Bytes become millions of bytes by integer division: 4,096 bytes per block times
        // 1,000,000 free blocks is 4,096,000,000, reported as 4096. The result is 0 after a
        // failure.
        return size / 1000 / 1000;
    }

    /**
     * 获得系统可使用的总内存
     */
    public static long getTotalMemory() {
        // Any positive value is final, including the 1 written below when a read fails.
        if (totalMemory > 0) {
            return totalMemory;
        }
        // Marks the read as tried before opening the file, so an exception leaves 1 and later
        // calls return 1 without reading again.
        totalMemory = 1L;
        try {
            FileReader fileReader = new FileReader("/proc/meminfo");
            BufferedReader localBufferedReader = new BufferedReader(fileReader,
                    8192);
            // Only the first line is read; in Linux /proc/meminfo it is the MemTotal line, in kB.
            String totalMemory = localBufferedReader.readLine();
            if (totalMemory != null) {
                // Splitting on whitespace turns "MemTotal:  3876544 kB" into "3876544", and times
                // 1024 that is 3,969,581,056 bytes. The local String shadows the static field,
                // which is why the field is named through the class.
                totalMemory = totalMemory.split("\\s+")[1];
                DeviceInfo.totalMemory = Integer.valueOf(totalMemory)
                        .intValue() * 1024L;
            }
            localBufferedReader.close();
        } catch (Exception e) {
            OdkLogger.error("getTotalMemory", e);
        }
        return DeviceInfo.totalMemory;
    }

    /**
     * 获得当前虚拟机的空闲内存
     */
    public static long getFreeMemory() {
        // Free heap of this app's Java runtime, not of the device.
        return Runtime.getRuntime().freeMemory();
    }

    public static final String getCpuInfo(Context context) {
        // Caches the JSON text from getCpuInfoJson; an empty object's text "{}" is not empty, so
        // even a failed read is kept.
        if (TextUtils.isEmpty(cpuInfo)) {
            JSONObject cpuInfo = getCpuInfoJson(context);
            DeviceInfo.cpuInfo = cpuInfo.toString();
        }
        return cpuInfo;
    }

    public static final String getSdkVersion(Context context) {
        // Returns the numeric API level as text, such as "29", with no caching.
        return String.valueOf(android.os.Build.VERSION.SDK_INT);
    }

    public static final String getRomInfo(Context context) {
        // Second cache over getRomSizeInfo, which keeps its own copy in romSizeInfo.
        if (TextUtils.isEmpty(romInfo)) {
            romInfo = getRomSizeInfo();
        }
        return romInfo;
    }


    public static final String getCachedDeviceId(Context context) {
        // Caches getDeviceId in deviceId; getDeviceId returns an empty string on failure, so the
        // read repeats until it yields text.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = getDeviceId(context);
        }
        return deviceId;
    }

    /**
     * 获取分辨率 格式 宽*高
     */
    public static final String getScreenResolution(Context context) {
        try {

            // Computed once: after a non-empty "width*height" is stored, later calls return it
            // without asking the display.
            if (TextUtils.isEmpty(screenSize)) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                WindowManager windowManager = (WindowManager) context
                        .getApplicationContext().getSystemService(
                                Context.WINDOW_SERVICE);

                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                // Pixel width and height of the default display, such as "1080*1920"; a failure
                // before the first success leaves the field null.
                screenSize = displayMetrics.widthPixels + "*"
                        + displayMetrics.heightPixels;
            }
        } catch (Throwable e) {
            OdkLogger.warn("getSr", e);
        }

        return screenSize;
    }

    /**
     * Cache used by getRomInfo.
     */
    public static String romInfo;


    /**
     * 获取手机rom的总大小
     *
     * @return 返回手机内存总大小
     */
    @SuppressLint("NewApi")
    @SuppressWarnings("deprecation")
    public static long getTotalRomSize() {
        long size = 0;
        try {

            File path = Environment.getDataDirectory();
            StatFs stat = new StatFs(path.getPath());
            // Same version split as getRomAvailableSpace, but over total blocks, and it returns
            // bytes rather than millions of bytes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                long blockSize = stat.getBlockSizeLong();
                long totalBlocks = stat.getBlockCountLong();
                size = blockSize * totalBlocks;
            } else {
                int blockSize = stat.getBlockSize();
                int totalBlocks = stat.getBlockCount();
                // The cast makes the multiply run in long, because two int block values can exceed
                // the int range, as 4,096 times 1,000,000 does.
                size = (long) blockSize * totalBlocks;
            }
        } catch (Exception e) {
            OdkLogger.warn("getTotalInternalMemorySize",
                    e);
            return 0;
        }
        return size;
    }


    public static String getRomSizeInfo() {
        // Once filled, the "available/total" text is never recomputed. The total is converted here
        // and the available space inside getRomAvailableSpace, both in millions of bytes, giving
        // text such as "4096/64000".
        if (!TextUtils.isEmpty(romSizeInfo)) {
            return romSizeInfo;
        }
        // 可用空间/rom总空间
        long total = getTotalRomSize() / 1000 / 1000;
        romSizeInfo = String.valueOf(getRomAvailableSpace()) + "/"
                + String.valueOf(total);

        return romSizeInfo;
    }

    /**
     * 获取时区id
     *
     * @param context
     * @return
     */
    public static final String getTimeZoneId(Context context) {
        // Read once from the default time zone, such as "Asia/Shanghai", and kept for the life of
        // the process even if the zone later changes.
        if (TextUtils.isEmpty(timeZoneId)) {
            timeZoneId = TimeZone.getDefault().getID();
        }
        return timeZoneId;
    }

    /**
     * The network operator (MCC+MNC) of the SIM, "" when unknown. The callers send it as "op".
     */
    public static final String getScreenSize(Context context) {
        // Any error or a missing telephony service yields an empty string.
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                String operator = telephonyManager.getNetworkOperator();
                return operator == null ? "" : operator;
            }
        } catch (Throwable e) {
            OdkLogger.error(e.getMessage(), e);
        }
        return "";
    }

    public static final String getNetworkName(Context context) {
        // Not cached: the network is looked up on every call, and networkName holds only the
        // latest answer.
        networkName = getNetworkTypeName(context);
        return networkName;
    }

    public static final String getMemoryInfo(Context context) {
        if (TextUtils.isEmpty(memoryInfo)) {
            memoryInfo = getSystemMemory(context);
        }
        return memoryInfo;
    }

    public static final String getDeviceModel(Context context) {
        return TelephonyHooks.getModel();
    }

    public static final String getSdkVersionName(Context context) {
        // Fixed version text; the context is not used.
        sdkVersionName = "5.1.9.012";
        return sdkVersionName;
    }

    public static final String getCachedSensorTypes(Context context) {

        // Sensor types are read only on API 14 and above; earlier devices get the null field back.
        if (TextUtils.isEmpty(sensorTypes)
                && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            sensorTypes = getSensorTypeList(context);
        }
        return sensorTypes;
    }

    public static final String getManufacturer(Context context) {
        // Build.MANUFACTURER is read on every call and copied into the manufacturer field.
        String manufacturer = Build.MANUFACTURER;
        DeviceInfo.manufacturer = manufacturer;
        return manufacturer;
    }

    public static final String getHardwareName(Context context) {
        // Despite the name, this caches the app version from UserRepository in hardwareName.
        if (TextUtils.isEmpty(hardwareName)) {
            hardwareName = UserRepository.getAppVersion(context);
        }
        return hardwareName;
    }

    public static final String getPackageName(Context context) {
        // Read on every call and copied into packageName.
        String packageName = context.getApplicationContext().getPackageName();
        DeviceInfo.packageName = packageName;
        return packageName;
    }

    public static final String getWifiInfoJson(Context context) {
        // Runs only while getNetworkName reports WIFI; on other networks the last stored JSON, or
        // null, is returned unchanged.
        if (TextUtils.equals(getNetworkName(context), "WIFI")) {
            try {

                JSONObject obj = new JSONObject();
                String bssid = getEncodedWifiBssid(context);
                // putOpt skips null values, so a missing BSSID or SSID just drops its key.
                obj.putOpt("bs", bssid);
                String ssid = getEncodedWifiSsid(context);
                obj.putOpt("ss", ssid);
                // When both are missing the object is empty, and the JSON stored during an earlier
                // Wi-Fi connection is kept and returned.
                if (obj.length() > 0) {
                    wifiInfoJson = obj.toString();
                }
            } catch (Throwable ex) {
                OdkLogger.error(ex.getMessage(), ex);
            }
        }
        return wifiInfoJson;
    }

    public static final String getWifiScanResultJson(Context context) {
        if (TextUtils.isEmpty(wifiScanResultJson)) {
            // Reads up to ten scan entries; a null or empty array leaves the cache empty, so the
            // scan list is read again on the next call.
            JSONArray scanSsids = getWifiScanResults(context, 10);
            if (scanSsids != null && scanSsids.length() > 0) {
                wifiScanResultJson = scanSsids.toString();
            }
        }
        return wifiScanResultJson;
    }

    public static final String getSdcardInfo(Context context) {
        // Caches the "available/total" SD card text; a null from getSdcardSize is retried next
        // time.
        if (TextUtils.isEmpty(sdcardInfo)) {
            sdcardInfo = getSdcardSize(context);
        }
        return sdcardInfo;
    }

    public static final String getProcessName(Context context) {
        // Caches the current process name; an empty result from getCurProcessName is retried.
        if (TextUtils.isEmpty(processName)) {
            processName = getCurProcessName(context);
        }
        return processName;
    }

    public static String getLauncherPackageName(Context context) {
        // Caches the home app's package; null results are retried.
        if (TextUtils.isEmpty(launcherPackageName)) {
            launcherPackageName = readLauncherPackageName(context);
        }
        return launcherPackageName;
    }

    public static String readLauncherPackageName(Context context) {
        // A null context, no resolved home activity, or the framework package "android", which
        // answers the home intent when no single default is set, all give null.
        if (context == null) {
            return null;
        }

        try {
            String packageName = null;
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);

            PackageManager packageManager = context.getPackageManager();
            // With flags 0, this returns the activity the system would launch for the home intent.
            ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);

            if (resolveInfo == null) {
                packageName = null;
            } else if (resolveInfo.activityInfo == null) {
                packageName = null;

            } else if (resolveInfo.activityInfo.packageName.equals("android")) {
                packageName = null;
            } else {
                packageName = resolveInfo.activityInfo.packageName;
            }
            return packageName;
        } catch (Throwable ex) {
            OdkLogger.warn("getLauncherPackageName", ex);
            return null;
        }
    }

    public static final String getDpi(Context context) {

        try {
            // Computed once; xdpi and ydpi are floats, so the text looks like "403.411*403.041".
            if (TextUtils.isEmpty(DeviceInfo.dpi)) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                WindowManager windowManager = (WindowManager) context
                        .getApplicationContext().getSystemService(
                                Context.WINDOW_SERVICE);

                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                String dpi = displayMetrics.xdpi + "*" + displayMetrics.ydpi;
                DeviceInfo.dpi = dpi;
            }
        } catch (Throwable ex) {
            OdkLogger.warn("getDpi", ex);
        }
        return DeviceInfo.dpi;
    }

    public static WifiInfo getWifiInfo(Context context) {
        // Requires ACCESS_WIFI_STATE. Without it, or when the Wi-Fi service is missing or the read
        // throws, the method returns null.
        if (hasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
            // Uses the application context for the Wi-Fi service lookup.
            context = context.getApplicationContext();
            try {
                WifiManager wifi = (WifiManager) context
                        .getSystemService(Context.WIFI_SERVICE);
                if (wifi != null) {
                    return LocationHooks.getConnectionInfo(wifi);
                }
            } catch (Throwable ex) {
                OdkLogger.error("getWifiInfo", ex);
            }
        }
        return null;
    }

    @SuppressLint("NewApi")
    public static String getSdcardSize(Context context) {
        String sdcardSize = null;
        try {
            // Needs WRITE_EXTERNAL_STORAGE and a MEDIA_MOUNTED state; otherwise the result stays
            // null.
            if (hasPermission(context,
                    "android.permission.WRITE_EXTERNAL_STORAGE")) {
                String sdcardStatus = Environment.getExternalStorageState();
                if (sdcardStatus != null
                        && sdcardStatus.equals(Environment.MEDIA_MOUNTED)) {

                    String path = Environment.getExternalStorageDirectory()
                            .getPath();
                    if (path != null) {
                        StatFs statFs = new StatFs(path);
                        // 获取SDCard信息

                        long blockSize = 0;
                        long blockCount = 0;
                        // Long getters from API 18 and int getters before; both feed long
                        // variables, so the product can't wrap around in int.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            blockSize = statFs.getBlockSizeLong();
                            blockCount = statFs.getBlockCountLong();
                        } else {
                            blockSize = statFs.getBlockSize();
                            blockCount = statFs.getBlockCount();
                        }
                        // Total in millions of bytes. The available half comes from
                        // getSdcardAvailable, which repeats the permission and mount checks,
                        // giving text such as "12000/29000".
                        long sdcardTotal = blockCount * blockSize / 1000 / 1000;
                        long sdcardAvailable = getSdcardAvailable(context);
                        sdcardSize = String.valueOf(sdcardAvailable) + "/"
                                + String.valueOf(sdcardTotal);
                    }

                }
            } else {
                OdkLogger.warn("can not get the permission of "
                        + "android.permission.WRITE_EXTERNAL_STORAGE");
            }
        } catch (Throwable e) {
            OdkLogger.error(e.getMessage(), e);
        }
        return sdcardSize;
    }

    /**
     * 获取SD卡可用容量,检查SDCard状态,如果正常,则获取SD卡容量
     * <p/>
     * 当SDCard存在的时候获取其容量
     *
     * @param context
     * @return
     */
    @SuppressLint("NewApi")
    public static long getSdcardAvailable(Context context) {
        // Zero when the permission is missing, storage isn't mounted or a call throws.
        long sdcardAvailable = 0;
        try {
            if (hasPermission(context,
                    "android.permission.WRITE_EXTERNAL_STORAGE")) {
                String sdcardStatus = Environment.getExternalStorageState();
                if (sdcardStatus != null
                        && sdcardStatus.equals(Environment.MEDIA_MOUNTED)) {
                    String sdcardPath = Environment.getExternalStorageDirectory().getPath();
                    if (sdcardPath != null) {
                        StatFs statFs = new StatFs(sdcardPath);
                        // 获取SDCard信息
                        long blockSize = 0;
                        long availableBlocks = 0;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            blockSize = statFs.getBlockSizeLong();
                            availableBlocks = statFs
                                    .getAvailableBlocksLong();
                        } else {
                            blockSize = statFs.getBlockSize();
                            availableBlocks = statFs.getAvailableBlocks();
                        }
                        // Available bytes are divided twice by 1,000 with integer division, so 512
                        // bytes per block times 20,000,000 blocks is 10,240,000,000, reported as
                        // 10240.
                        sdcardAvailable = blockSize * availableBlocks / 1000 / 1000;
                    }
                }
            } else {
                OdkLogger.warn("can not get the permission of "
                        + "android.permission.WRITE_EXTERNAL_STORAGE");
            }
        } catch (Throwable e) {
            OdkLogger.error(e.getMessage(), e);
        }
        return sdcardAvailable;
    }

    public static JSONArray getWifiScanResults(Context context,
                                               int maxNumbers) {
        try {
            // Needs INTERNET, ACCESS_NETWORK_STATE and at least one of the coarse or fine location
            // permissions.
            if (hasPermission(context, "android.permission.INTERNET")
                    && hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")
                    && (hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION")
                    || hasPermission(context, "android.permission.ACCESS_FINE_LOCATION"))) {
                WifiManager wm = (WifiManager) context
                        .getSystemService(Context.WIFI_SERVICE);
                if (wm != null) {
                    // The list comes from NetworkHooks.getScanResults; a null or empty list
                    // returns null, not an empty array.
                    List<ScanResult> scanResults = NetworkHooks.getScanResults(wm);
                    if (scanResults != null && scanResults.size() > 0) {
                        // Sorted in place with ScanResultComparator before trimming, so which
                        // entries survive the limit depends on that comparator's order.
                        Collections.sort(scanResults, new ScanResultComparator());
                        JSONArray array = new JSONArray();
                        // Keeps at most maxNumbers entries; a maxNumbers of zero or less gives an
                        // empty array.
                        for (int i = 0; i < scanResults.size()
                                && i < maxNumbers; i++) {
                            ScanResult scanResult = scanResults
                                    .get(i);
                            JSONObject obj = new JSONObject();
                            // Each entry holds bs for the BSSID, ss for the SSID and dBm for the
                            // signal level.
                            obj.put("bs", scanResult.BSSID);
                            obj.put("ss", scanResult.SSID);
                            obj.put("dBm", scanResult.level);
                            array.put(obj);
                        }
                        return array;
                    }
                }
            } else {
                OdkLogger.warn("can not get the permisson of get wifi scan result");
            }

        } catch (Throwable ex) {
            OdkLogger.error("isWifiNet error", ex);

        }

        return null;

    }

    /**
     * 判断是否拥有某权限
     *
     * @param context
     * @param permission
     * @return
     */
    public static boolean hasPermission(Context context, String permission) {
        // Starts false, so any exception, such as one from a null context, reports the permission
        // as missing.
        boolean hasPermission = false;
        try {
            if (context.getPackageManager().checkPermission(permission,
                    context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                hasPermission = true;
            }
        } catch (Throwable e) {
            OdkLogger.error("checkPermission error", e);
        }
        return hasPermission;
    }

    /**
     * 通过 ps 命令获取当前进程名，找不到时返回包名
     *
     * @param pid
     * @return
     */
    public static String getProcessNameByShell(Context context, String pid) {
        // The package name is the fallback when no ps line matches.
        String packageName = context.getPackageName();

        Process cmdProcess = null;
        BufferedReader reader = null;

        try {
            // Runs the ps shell command and reads its standard output line by line.
            cmdProcess = Runtime.getRuntime().exec("ps");
            reader = new BufferedReader(new InputStreamReader(
                    cmdProcess.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                // In ps output the second column is the PID, so a line matches when that column
                // equals pid as text: "u0_a123 4321 ..." matches pid "4321".
                String[] columns = line.trim().split("\\s+");
                if (columns.length > 1 && columns[1].equals(pid)) {
                    // The name is the text after the last space in the line, which is the final
                    // column.
                    line = line.substring(line.lastIndexOf(" "));
                    packageName = line.trim();
                    break;
                }
            }
        } catch (Throwable cmde) {
            OdkLogger.error("getCurProcessNameByShell",
                    cmde);
        } finally {
            // The finally block always destroys the child process and closes the reader, whether a
            // match was found or an error occurred.
            if (cmdProcess != null) {
                cmdProcess.destroy();
            }
            CommonUtils.closeQuietly(reader);
        }
        return packageName;
    }
}
