/*
 * Builds the two request URLs used to look up module updates, filling query parameters from app,
 * SDK and device information. buildModuleRequestUrl uses the module id itself as the base address
 * and adds app version, device, CPU and account fields; buildModuleConfigUrl targets a fixed
 * config endpoint and reformats the version strings. Each value comes from a small private getter
 * that turns it into a string.
 */
package com.tencent.qqlive.tvkplayer.moduleupdate;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.qqlive.tvkplayer.tools.baseinfo.AppInfo;
import com.tencent.qqlive.tvkplayer.tools.baseinfo.TVKCommParams;
import com.tencent.qqlive.tvkplayer.tools.utils.DeviceUtils;
import com.tencent.qqlive.tvkplayer.tools.utils.NumberParser;
import com.tencent.qqlive.tvkplayer.tools.utils.UrlBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import monitor.TelephonyHooks;

/**
 * 构造模块升级请求的url
 */
public final class ModuleRequestUrlBuilder {

    public Context context;

    public ModuleRequestUrlBuilder(@NonNull Context context) {
        this.context = context;
    }

    /**
     * @param moduleId 模块 id
     * @param moduleName 模块名称
     * @param curModuleVer 当前使用的模块版本
     * @return url
     */
    public String buildModuleRequestUrl(String moduleId, String moduleName, String curModuleVer) {

        // moduleId is set as the base URL, so the value stored for a module in
        // DefaultModuleHelper.moduleIdMap is the address this request goes to.
        UrlBuilder urlBuilder = new UrlBuilder()
                .setUrl(moduleId)
                .addParam("app_version_name", getAppVersionName())
                .addParam("app_version_build", getAppVersionBuild())
                .addParam("so_name", moduleName)
                .addParam("so_ver", curModuleVer)
                .addParam("app_id", getAppId())
                .addParam("sdk_version", getSdkVersion())
                .addParam("imsi", getImsi())
                .addParam("mac", getMac())
                .addParam("numofcpucore", getCpuCoreCount())
                .addParam("cpufreq", getCpuFreq())
                .addParam("cpuarch", getCpuArch())
                .addParam("market_id", getMarketId())
                .addParam("randnum", getRandomNumber())
                .addParam("model", getEncodedModel())
                .addParam("sysver", getSysVersion())
                .addParam("qq", getQq())
                .addParam("device_id", getDeviceId())
                .addParam("guid", getStaGuid())
                .addParam("platform", getPlatform())
                .addParam("sdtfrom", getSdtFrom());

        return urlBuilder.build();
    }

    /**
     * 构建模块升级配置请求 URL
     *
     * @param moduleName so 库名称
     * @param curModuleVer so 库版本
     * @return 模块升级配置请求 URL
     */
    public String buildModuleConfigUrl(String moduleId, String moduleName, String curModuleVer) {
        String playerVer = getSdkVersion();
        if (TextUtils.isEmpty(playerVer)) {
            playerVer = "V_0.0.0.0";
        } else {
            playerVer = playerVer.replace("V", "V_");
        }
        if (curModuleVer.equalsIgnoreCase("V0.0.0.0")) {
            curModuleVer = curModuleVer.replace("V", "V_");
        } else {
            curModuleVer = "V_" + curModuleVer;
        }
        // Unlike buildModuleRequestUrl, this sends only the module name, both versions and the
        // account, device and platform fields.
        final UrlBuilder urlBuilder = new UrlBuilder()
                .setUrl("https://config.example/getconf")
                .addParam("cmd", "tecent_video_player")
                .addParam("name", moduleName)
                .addParam("ver", playerVer)
                .addParam("subver", curModuleVer)
                .addParam("qq", getQq())
                .addParam("guid", getStaGuid())
                .addParam("dev", getDeviceId())
                .addParam("platform", getPlatform());
        return urlBuilder.build();
    }

    /**
     * Version name and build number are both parsed by NumberParser from the single value
     * DeviceUtils.getAppVersion returns.
     */
    private String getAppVersionName() {
        return NumberParser.getVersionName(DeviceUtils.getAppVersion(context));
    }

    private String getAppVersionBuild() {
        return String.valueOf(NumberParser.getVersionBuild(DeviceUtils.getAppVersion(context)));
    }

    private String getDeviceId() {
        return DeviceUtils.getDeviceId(context);
    }

    private String getMarketId() {
        return String.valueOf(DeviceUtils.getMarketId(context));
    }

    private String getAppId() {
        return AppInfo.getAppId();
    }

    private String getSdkVersion() {
        return AppInfo.getSdkVersion();
    }

    private String getStaGuid() {
        return TVKCommParams.getStaGuid();
    }

    private String getImsi() {
        return DeviceUtils.getImsi(context);
    }

    private String getMac() {
        return DeviceUtils.getMac(context);
    }

    /**
     * Core count and CPU architecture are sent as the string form of whatever DeviceUtils returns.
     */
    private String getCpuCoreCount() {
        return String.valueOf(DeviceUtils.getCpuCoreCount());
    }

    /**
     * The raw DeviceUtils.getCpuFrequency value is divided by 1000 before it is sent.
     */
    private String getCpuFreq() {
        return String.valueOf(DeviceUtils.getCpuFrequency() / 1000);
    }

    /**
     * A fresh value in [0, 1) on each call, so two URLs built for the same module differ.
     */
    private String getRandomNumber() {
        return String.valueOf(Math.random());
    }

    /**
     * Only the model name is URL-encoded here; if UTF-8 were unsupported the parameter falls back
     * to "unknown".
     */
    private String getEncodedModel() {
        try {
            return URLEncoder.encode(TelephonyHooks.getModel(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "unknown";
    }

    private String getSysVersion() {
        return Build.VERSION.RELEASE;
    }

    private String getQq() {
        return TVKCommParams.getQQ();
    }

    private String getCpuArch() {
        return String.valueOf(DeviceUtils.getCpuArch());
    }

    private String getPlatform() {
        return AppInfo.getPlatform();
    }

    private String getSdtFrom() {
        return AppInfo.getSdtFrom();
    }
}
