/*
 * Captures device, OS, network and install details from AppInfoRepository once at construction and
 * renders them as a flat JSON object with short keys; LaunchEvent nests this object under ev. The
 * osn, osd, prod, tags, fng, abi and abi2 keys are read from android.os.Build each time toJson
 * runs instead of being stored in fields. Nothing is cached, so each toJson call builds a new
 * object from the current field values.
 */
package com.tencent.odk.player.client.service.event;

import android.content.Context;
import android.os.Build;

import com.tencent.odk.player.client.util.OdkPlayerLogger;
import com.tencent.odk.player.client.repository.AppInfoRepository;

import org.json.JSONObject;

public class DeviceInfo {
    public long telephonyType;
    public long osType;
    public String osVersion;
    public String romName;
    public String operator;
    public String screenResolution;
    public String cpuInfo;
    public String appVersion;
    public long jailbroken;
    public String timezone;
    public String countryCode;
    public String ramSize;
    public String model;
    public String language;
    public String systemVersion;
    public String sensor;
    public String manufacturer;
    public String channel;
    public String accessPointName;
    public String wifiState;
    public String wifiList;
    public String storageDensity;
    public String phoneCarrierName;
    public String imei;
    public String launchChannel;
    public String dpi;
    public String adsGroup;

    /**
     * Each getter is called once here, so the object describes the device at the moment it was
     * built, and later changes such as a new Wi-Fi state are not reflected.
     */
    public DeviceInfo(Context context) {
        telephonyType = AppInfoRepository.getTelephonyType(context);
        osType = AppInfoRepository.getOsType(context);
        osVersion = AppInfoRepository.getOsVersion(context);
        romName = AppInfoRepository.getRomName(context);
        operator = AppInfoRepository.getOperator(context);
        screenResolution = AppInfoRepository.getScreenResolution(context);
        cpuInfo = AppInfoRepository.getCpuInfo(context);
        appVersion = AppInfoRepository.getAppVersion(context);
        jailbroken = AppInfoRepository.getJailbreak(context);
        timezone = AppInfoRepository.getTimezone(context);
        countryCode = AppInfoRepository.getCountryCode(context);
        ramSize = AppInfoRepository.getRamSize(context);
        model = AppInfoRepository.getModel(context);
        language = AppInfoRepository.getLanguage(context);
        systemVersion = AppInfoRepository.getSystemVersion(context);
        sensor = AppInfoRepository.getSensor(context);
        manufacturer = AppInfoRepository.getManufacturer(context);
        channel = AppInfoRepository.getChannel(context);
        accessPointName = AppInfoRepository.getAccessPointName(context);
        wifiState = AppInfoRepository.getWifiState(context);
        wifiList = AppInfoRepository.getWifiList(context);
        storageDensity = AppInfoRepository.getStorageDensity(context);
        phoneCarrierName = AppInfoRepository.getPhoneCarrierName(context);
        imei = AppInfoRepository.getImei(context);
        launchChannel = AppInfoRepository.getLaunchChannel(context);
        dpi = AppInfoRepository.getDpi(context);
        adsGroup = AppInfoRepository.getAdsGroup(context);

    }

    /**
     * putOpt skips null values, so null fields and null Build strings are simply absent from the
     * result. If anything throws, the error is logged and the keys written up to that point are
     * returned.
     */
    public JSONObject toJson() {
        JSONObject jo = new JSONObject();
        try {
            jo.putOpt("tn", telephonyType);
            jo.putOpt("os", osType);
            jo.putOpt("ov", osVersion);
            jo.putOpt("rom", romName);
            jo.putOpt("op", operator);
            jo.putOpt("sr", screenResolution);
            jo.putOpt("cpu", cpuInfo);
            // appVersion here comes from AppInfoRepository, whereas LaunchEvent's own av key is
            // filled from AppInfo.
            jo.putOpt("av", appVersion);
            jo.putOpt("jb", jailbroken);
            jo.putOpt("tz", timezone);
            jo.putOpt("cn", countryCode);
            jo.putOpt("ram", ramSize);
            jo.putOpt("md", model);
            jo.putOpt("lg", language);
            // Inside this nested object, sv holds systemVersion; the top-level sv in LaunchEvent
            // and CustomEvent holds the SDK version literal instead.
            jo.putOpt("sv", systemVersion);
            jo.putOpt("sen", sensor);
            jo.putOpt("mf", manufacturer);
            jo.putOpt("ch", channel);
            jo.putOpt("apn", accessPointName);
            jo.putOpt("wf", wifiState);
            jo.putOpt("wflist", wifiList);
            jo.putOpt("sd", storageDensity);
            jo.putOpt("dpi", dpi);
            jo.putOpt("pcn", phoneCarrierName);
            jo.putOpt("osn", Build.VERSION.RELEASE);
            jo.putOpt("osd", Build.DISPLAY);
            jo.putOpt("prod", Build.PRODUCT);
            jo.putOpt("tags", Build.TAGS);
            jo.putOpt("fng", Build.FINGERPRINT);
            jo.putOpt("lch", launchChannel);
            jo.putOpt("abi", Build.CPU_ABI);
            jo.putOpt("abi2", Build.CPU_ABI2);
            jo.putOpt("im", imei);
            jo.putOpt("asg", adsGroup);

        } catch (Throwable e) {
            OdkPlayerLogger.logException(e.getMessage(), e);
        }
        return jo;
    }
}
