/*
 * Gathers a device and build snapshot for an error report at construction and serializes it into a
 * JSONObject. ErrorEvent creates it only for some error types and embeds the result as a string
 * under "errkv". Values come from DeviceInfo, UserRepository, StatConfig and android.os.Build,
 * plus the name of the thread passed in; battery and carrierName are always empty strings.
 */
package com.tencent.odk.client.service.event;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.odk.StatConfig;
import com.tencent.odk.client.repository.UserRepository;
import com.tencent.odk.client.utils.OdkLogger;

import org.json.JSONObject;

public class ErrorDeviceInfo {
    public String qqAccount;
    public String sdkVersion;
    public String manufacturer;
    public String model;
    public String operator;
    public long telephonyCode;
    public long osCode;
    public String osVersion;
    public String language;
    public String screenRes;
    public long jailbreak;
    public String sdCard;
    public String apnName;
    public String processName;
    public String threadName;
    public String cpuInfo;
    public String ram;
    public String freeRam;
    public String rom;
    public String fromInfo;
    public String battery;
    public String osName;
    public String carrierName;
    public String osDisplay;
    public String product;
    public String buildTags;
    public String launchChannel;
    public String timeZone;
    public String cpuAbi;
    public String countryName;
    public String fingerprint;
    public String appVersion;
    public String userId;

    /**
     * thread may be null, in which case threadName is the empty string rather than null, so "thn"
     * is still sent.
     */
    public ErrorDeviceInfo(Context context, Thread thread) {

        // qqAccount reads the same UserRepository.getUserData value that AdditionEvent sends under
        // "qq".
        qqAccount = UserRepository.getUserData(context);
        sdkVersion = com.tencent.odk.client.repository.DeviceInfo.getSdkVersionName(context);
        manufacturer = com.tencent.odk.client.repository.DeviceInfo.getManufacturer(context);
        model = com.tencent.odk.client.repository.DeviceInfo.getDeviceModel(context);
        // operator holds DeviceInfo.getScreenSize, as in EnvInfo.
        operator = com.tencent.odk.client.repository.DeviceInfo.getScreenSize(context);
        telephonyCode = com.tencent.odk.client.repository.DeviceInfo.getNetworkTypeCode(context);
        osCode = com.tencent.odk.client.repository.DeviceInfo.getConstantOne(context);
        osVersion = com.tencent.odk.client.repository.DeviceInfo.getSdkVersion(context);
        language = com.tencent.odk.client.repository.DeviceInfo.getLanguage(context);
        screenRes = com.tencent.odk.client.repository.DeviceInfo.getScreenResolution(context);
        jailbreak = com.tencent.odk.client.repository.DeviceInfo.isRooted(context);
        sdCard = com.tencent.odk.client.repository.DeviceInfo.getSdcardInfo(context);
        apnName = com.tencent.odk.client.repository.DeviceInfo.getPackageName(context);
        processName = com.tencent.odk.client.repository.DeviceInfo.getProcessName(context);
        threadName = "";
        if (null != thread) {
            this.threadName = thread.getName();
        }
        cpuInfo = com.tencent.odk.client.repository.DeviceInfo.getCpuInfo(context);
        ram = com.tencent.odk.client.repository.DeviceInfo.getMemoryInfo(context);
        // freeRam is the text before the first "/" of the memory string: "512/2048" gives "512", a
        // string without "/" is kept whole, and a null string gives an empty one.
        if (null != ram) {
            freeRam = ram.split("/")[0];
        } else {
            freeRam = "";
        }
        rom = com.tencent.odk.client.repository.DeviceInfo.getRomInfo(context);
        // fromInfo is taken from the ROM string the same way as freeRam, with an empty string when
        // it is null.
        if (null != rom) {
            fromInfo = rom.split("/")[0];
        } else {
            fromInfo = "";
        }
        // battery and carrierName are constant empty strings here, so "bat" and "crt" are always
        // sent empty.
        battery = "";
        osName = android.os.Build.VERSION.RELEASE;
        carrierName = "";
        osDisplay = android.os.Build.DISPLAY;
        product = android.os.Build.PRODUCT;
        buildTags = android.os.Build.TAGS;
        launchChannel = com.tencent.odk.client.repository.DeviceInfo.getLauncherPackageName(context);
        timeZone = com.tencent.odk.client.repository.DeviceInfo.getTimeZoneId(context);
        cpuAbi = android.os.Build.CPU_ABI;
        // countryName here comes from getNetworkTypeName, whereas EnvInfo and AppMonitorEvent use
        // getNetworkName for the same key "cn".
        countryName = com.tencent.odk.client.repository.DeviceInfo.getNetworkTypeName(context);
        fingerprint = android.os.Build.FINGERPRINT;

        // Same fallback as BaseEvent: a non-empty StatConfig app version, otherwise the stored
        // UserRepository value.
        String appVersion = StatConfig.getAppVersion();
        if (TextUtils.isEmpty(appVersion)) {
            this.appVersion = UserRepository.getAppVersion(context);
        } else {
            this.appVersion = appVersion;
        }
        // userId comes from UserRepository.getUserId, the same source BaseEvent uses for "ui".
        this.userId = UserRepository.getUserId(context);
    }

    /**
     * Returns a JSONObject; putOpt skips null values, while the fields defaulted to empty strings
     * above are always present.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("av", appVersion);
            json.putOpt("ui", userId);
            json.putOpt("qq", qqAccount);
            json.putOpt("sv", sdkVersion);
            json.putOpt("mf", manufacturer);
            json.putOpt("md", model);
            json.putOpt("op", operator);
            json.putOpt("tn", telephonyCode);
            json.putOpt("os", osCode);
            json.putOpt("ov", osVersion);
            json.putOpt("lg", language);
            json.putOpt("sr", screenRes);
            json.putOpt("jb", jailbreak);
            json.putOpt("sd", sdCard);
            json.putOpt("apn", apnName);
            json.putOpt("pcn", processName);
            json.putOpt("thn", threadName);
            json.putOpt("cpu", cpuInfo);
            json.putOpt("ram", ram);
            json.putOpt("fram", freeRam);
            json.putOpt("rom", rom);
            json.putOpt("from", fromInfo);
            json.putOpt("bat", battery);
            json.putOpt("osn", osName);
            json.putOpt("crt", carrierName);
            json.putOpt("osd", osDisplay);
            json.putOpt("prod", product);
            json.putOpt("tags", buildTags);
            json.putOpt("fram", freeRam);
            json.putOpt("lch", launchChannel);
            json.putOpt("tz", timeZone);
            json.putOpt("abi", cpuAbi);
            json.putOpt("cn", countryName);
            json.putOpt("fng", fingerprint);
        } catch (Throwable e) {
            OdkLogger.error(e.getMessage(), e);
        }
        return json;
    }
}
