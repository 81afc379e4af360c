/*
 * Collects a snapshot of device and app environment values at construction, mostly from
 * DeviceInfo, and turns them into a JSONObject under short keys. SessionEnvEvent nests that object
 * under "ev" in its own JSON. Build constants for release, display, product, tags, fingerprint and
 * ABIs are read at serialization time instead of being stored in fields.
 */
package com.tencent.odk.client.service.event;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.odk.StatConfig;
import com.tencent.odk.client.repository.DeviceInfo;
import com.tencent.odk.client.utils.OdkLogger;

import org.json.JSONObject;

public class EnvInfo {
    public long telephonyCode;
    public long osCode;
    public String osVersion;
    public String rom;
    public String operator;
    public String dpi;
    public String screenRes;
    public String cpuInfo;
    public String appVersion;
    public long jailbreak;
    public String timeZone;
    public String countryName;
    public String ram;
    public String model;
    public String language;
    public String sdkVersion;
    public String sensor;
    public String manufacturer;
    public String channel;
    public String apnName;
    public String wifiState;
    public String wifiList;
    public String sdCard;
    public String processName;
    public String imei;
    public String launchChannel;
    public String assetGroup;

    public EnvInfo(Context context) {
        this.telephonyCode = DeviceInfo.getNetworkTypeCode(context);
        this.osCode = DeviceInfo.getConstantOne(context);
        this.osVersion = DeviceInfo.getSdkVersion(context);
        this.rom = DeviceInfo.getRomInfo(context);
        // operator holds the value of DeviceInfo.getScreenSize and is sent as "op".
        this.operator = DeviceInfo.getScreenSize(context);
        this.screenRes = DeviceInfo.getScreenResolution(context);
        this.cpuInfo = DeviceInfo.getCpuInfo(context);

        // A non-empty StatConfig app version wins; if it is empty the fallback is
        // DeviceInfo.getHardwareId, not the UserRepository value that BaseEvent and
        // ErrorDeviceInfo use.
        String appVersion = StatConfig.getAppVersion();
        if (TextUtils.isEmpty(appVersion)) {
            this.appVersion = DeviceInfo.getHardwareId(context);
        } else {
            this.appVersion = appVersion;
        }

        this.jailbreak = DeviceInfo.isRooted(context);
        this.timeZone = DeviceInfo.getTimeZoneId(context);
        // countryName holds DeviceInfo.getNetworkName and is sent as "cn".
        this.countryName = DeviceInfo.getNetworkName(context);
        this.ram = DeviceInfo.getMemoryInfo(context);
        this.model = DeviceInfo.getDeviceModel(context);
        this.language = DeviceInfo.getLanguage(context);
        this.sdkVersion = DeviceInfo.getSdkVersionName(context);
        this.sensor = DeviceInfo.getCachedSensorTypes(context);
        this.manufacturer = DeviceInfo.getManufacturer(context);
        // channel holds DeviceInfo.getHardwareName and apnName below holds
        // DeviceInfo.getPackageName, sent as "ch" and "apn".
        this.channel = DeviceInfo.getHardwareName(context);
        this.apnName = DeviceInfo.getPackageName(context);
        this.wifiState = DeviceInfo.getWifiInfoJson(context);
        this.wifiList = DeviceInfo.getWifiScanResultJson(context);
        this.sdCard = DeviceInfo.getSdcardInfo(context);
        this.processName = DeviceInfo.getProcessName(context);
        // imei holds DeviceInfo.getSerialNumber and is sent as "im".
        this.imei = DeviceInfo.getSerialNumber(context);
        this.launchChannel = DeviceInfo.getLauncherPackageName(context);
        this.dpi = DeviceInfo.getDpi(context);
        // assetGroup comes from DeviceInfo.getAppSignature and is sent as "asg".
        this.assetGroup = DeviceInfo.getAppSignature(context);
    }

    /**
     * Returns the JSONObject itself, not a string; putOpt drops null values, so a getter that
     * returned null leaves its key out.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("tn", telephonyCode);
            json.putOpt("os", osCode);
            json.putOpt("ov", osVersion);
            json.putOpt("rom", rom);
            json.putOpt("op", operator);
            json.putOpt("sr", screenRes);
            json.putOpt("cpu", cpuInfo);
            json.putOpt("av", appVersion);
            json.putOpt("jb", jailbreak);
            json.putOpt("tz", timeZone);
            json.putOpt("cn", countryName);
            json.putOpt("ram", ram);
            json.putOpt("md", model);
            json.putOpt("lg", language);
            json.putOpt("sv", sdkVersion);
            json.putOpt("sen", sensor);
            json.putOpt("mf", manufacturer);
            json.putOpt("ch", channel);
            json.putOpt("apn", apnName);
            json.putOpt("wf", wifiState);
            json.putOpt("wflist", wifiList);
            json.putOpt("sd", sdCard);
            json.putOpt("dpi", dpi);
            json.putOpt("pcn", processName);

            // These Build fields are read here on each call rather than captured in the
            // constructor.
            json.putOpt("osn", android.os.Build.VERSION.RELEASE);
            json.putOpt("osd", android.os.Build.DISPLAY);
            json.putOpt("prod", android.os.Build.PRODUCT);
            json.putOpt("tags", android.os.Build.TAGS);
            json.putOpt("fng", android.os.Build.FINGERPRINT);
            json.putOpt("lch", launchChannel);
            json.putOpt("abi", android.os.Build.CPU_ABI);
            json.putOpt("abi2", android.os.Build.CPU_ABI2);
            json.putOpt("im", imei);
            json.putOpt("asg", assetGroup);
        } catch (Throwable e) {
            OdkLogger.error(e.getMessage(), e);
        }

        return json;
    }
}
