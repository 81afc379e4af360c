/*
 * Answers device-capability questions for the player by combining comma-separated lists from
 * TVKMediaPlayerConfig with the device model from TelephonyHooks.getModel, Build.MANUFACTURER, the
 * chip platform and TPCapability queries. Most list checks split the config string on commas and
 * compare each entry case-insensitively with the model or manufacturer. They return false when the
 * list is empty, when nothing matches, or when an exception is caught and logged.
 * dolbyAudioCapability is filled lazily on the first getDolbyAudioCapability call.
 * parseCuvaHdrRange turns one per-model entry into a TPHDRVersionRange for the cuva black and
 * white lists, and queryVCodecMaxLevel maps a decoder's maximum luma sample count to a level
 * number.
 */
package com.tencent.qqlive.tvkplayer.playerwrapper.player.codec;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.tencent.qqlive.tvkplayer.tools.baseinfo.TVKCommParams;
import com.tencent.qqlive.tvkplayer.tools.config.TVKMediaPlayerConfig;
import com.tencent.qqlive.tvkplayer.tools.utils.DeviceUtils;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger2;
import com.tencent.thumbplayer.api.TPNativeException;
import com.tencent.thumbplayer.api.capability.TPCapability;
import com.tencent.thumbplayer.api.capability.TPHDRVersionRange;
import com.tencent.thumbplayer.api.capability.TPVCodecCapabilityForGet;

import monitor.TelephonyHooks;

public class CodecCapabilityUtils {
    public static int mediaCapability = -1;
    /**
     * -1 means not yet computed. getDolbyAudioCapability uses that value to trigger
     * initDolbyAudioCapability, after which the field holds 0, 1, 10 or 11.
     */
    public static int dolbyAudioCapability = -1;

    /**
     * Passes tvpType straight to queryVCodecMaxLevel with codec type 172, so it inherits that
     * method's result of 1 when the native query throws.
     */
    public static int getMaxLevelByCodecType(int tvpType) {
        return queryVCodecMaxLevel(172, tvpType);
    }

    /**
     * Identical to getMaxLevelByCodecType except that the codec type passed is 192.
     */
    public static int getMaxLevelByCodecTypeAlt(int tvpType) {
        return queryVCodecMaxLevel(192, tvpType);
    }

    /**
     * 公共的判断厂商是否在名单中的接口
     * @param manufactures      按照逗号分隔的厂商名单
     * @return                  true - 名单中存在，调用者需要注意是黑名单还是白名单
     */
    public static boolean isManufacturerInList(String manufactures) {
        // Matching is exact apart from case: entries are not trimmed, so the list "a, b" does not
        // match manufacturer "b" because the second entry is " b". Any exception is logged and
        // turns into false.
        try {
            if (!TextUtils.isEmpty(manufactures)) {
                // String.split drops trailing empty strings, and an empty middle entry as in
                // "a,,b" can only equal an empty manufacturer string.
                String[] manu = manufactures.split(",");
                String DEVICE_MANUFACTURE = android.os.Build.MANUFACTURER;
                Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "机型名单：" + manufactures);
                for (int nIndex = 0; nIndex < manu.length; nIndex++) {
                    if (DEVICE_MANUFACTURE.equalsIgnoreCase(manu[nIndex])) {
                        Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "当前机型manufacture："+DEVICE_MANUFACTURE+" is in list");
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "isInListForManufactureCommon："+e.toString());
        }
        return false;
    }

    public static TPHDRVersionRange getCuvaHdrBlackListRange() {
        // A null or empty config value means no blacklist range and is reported as null, the same
        // result parseCuvaHdrRange gives when the model is not listed.
        String blackListConf = TVKMediaPlayerConfig.PlayerConfig.cuva_hdr_black_list.getValue();
        if (TextUtils.isEmpty(blackListConf)) {
            return null;
        }

        Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "cuva-hdr blacklist: " + blackListConf);
        return parseCuvaHdrRange(blackListConf, "BlackList");
    }

    public static boolean isHdr10DecodeBlacklisted() {
        try {
            // The config value is read twice, once for the emptiness test and once to split. The
            // entries are matched against the device model, not the manufacturer.
            if (!TextUtils.isEmpty(TVKMediaPlayerConfig.PlayerConfig.hdr_video_decode_black_list.getValue())) {

                String hdr = TVKMediaPlayerConfig.PlayerConfig.hdr_video_decode_black_list.getValue();
                String[] blackList = hdr.split(",");
                String DEVICE_MODEL = TelephonyHooks.getModel();
                Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "hdr10 黑名单：" + hdr);
                for (int nIndex = 0; nIndex < blackList.length; nIndex++) {
                    // Returns on the first case-insensitive match, so duplicate entries make no
                    // difference.
                    if (DEVICE_MODEL.equalsIgnoreCase(blackList[nIndex])) {
                        Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "当前机型mode："+DEVICE_MODEL+" is in hdr10 blacklist");
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "isBlackListForHdr10："+e.toString());
        }
        return false;
    }

    /**
     * Same scan as isHdr10DecodeBlacklisted, but it reads the manufacturer list and compares
     * against Build.MANUFACTURER.
     */
    public static boolean isHdr10ManufacturerBlacklisted() {
        try {
            if (!TextUtils.isEmpty(TVKMediaPlayerConfig.PlayerConfig.hdr_video_decode_manufacturer_black_list.getValue())) {

                String hdr = TVKMediaPlayerConfig.PlayerConfig.hdr_video_decode_manufacturer_black_list.getValue();
                String[] blackList = hdr.split(",");
                String DEVICE_MANUFACTURE = android.os.Build.MANUFACTURER;
                Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "hdr10 厂商黑名单：" + hdr);
                for (int nIndex = 0; nIndex < blackList.length; nIndex++) {
                    if (DEVICE_MANUFACTURE.equalsIgnoreCase(blackList[nIndex])) {
                        Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "当前厂商是："+DEVICE_MANUFACTURE+" is in hdr10 blacklist");
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "isManufacturerBlackListForHdr10："+e.toString());
        }
        return false;
    }

    /**
     * Manufacturer scan over crop_manufacturer_black_list. true means the current manufacturer is
     * listed.
     */
    public static boolean isCropManufacturerBlacklisted() {
        try {
            if (!TextUtils.isEmpty(TVKMediaPlayerConfig.PlayerConfig.crop_manufacturer_black_list.getValue())) {

                String hdr = TVKMediaPlayerConfig.PlayerConfig.crop_manufacturer_black_list.getValue();
                String[] blackList = hdr.split(",");
                String DEVICE_MANUFACTURE = android.os.Build.MANUFACTURER;
                Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "裁边的厂商黑名单：" + hdr);
                for (int nIndex = 0; nIndex < blackList.length; nIndex++) {
                    if (DEVICE_MANUFACTURE.equalsIgnoreCase(blackList[nIndex])) {
                        Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "当前厂商是："+DEVICE_MANUFACTURE+" is in crop manufacturer blacklist");
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "isManufacturerBlackListForCrop："+e.toString());
        }
        return false;
    }

    /**
     * Model scan over zhencaishiting_video_decode_black_list, with a log line on a match.
     */
    public static boolean isZhenCaiShiTingBlacklisted() {
        try {
            if (!TextUtils.isEmpty(TVKMediaPlayerConfig.PlayerConfig.zhencaishiting_video_decode_black_list.getValue())) {

                String hdr = TVKMediaPlayerConfig.PlayerConfig.zhencaishiting_video_decode_black_list.getValue();
                String[] blackList = hdr.split(",");
                String DEVICE_MODEL = TelephonyHooks.getModel();
                Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "臻彩视听 黑名单：" + hdr);
                for (int nIndex = 0; nIndex < blackList.length; nIndex++) {
                    if (DEVICE_MODEL.equalsIgnoreCase(blackList[nIndex])) {
                        Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "当前机型mode："+DEVICE_MODEL+" is in zhencaishiting blacklist");
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "isBlackListForZhenCaiShiTing："+e.toString());
        }
        return false;
    }

    /**
     * Model scan like isZhenCaiShiTingBlacklisted, but it reads
     * zhencaishiting_video_force_framerate__list and writes no log on a match.
     */
    public static boolean isZhenCaiShiTingForceFrameRate() {
        try {
            if (!TextUtils.isEmpty(TVKMediaPlayerConfig.PlayerConfig.zhencaishiting_video_force_framerate__list.getValue())) {

                String hdr = TVKMediaPlayerConfig.PlayerConfig.zhencaishiting_video_force_framerate__list.getValue();
                String[] blackList = hdr.split(",");
                String DEVICE_MODEL = TelephonyHooks.getModel();
                Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "臻彩视听强制使用请求帧率的机型：" + hdr);
                for (int nIndex = 0; nIndex < blackList.length; nIndex++) {
                    if (DEVICE_MODEL.equalsIgnoreCase(blackList[nIndex])) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "isForceFrameRateForZhenCaiShiTing："+e.toString());
        }
        return false;
    }
    /**
     * For this whitelist an empty or missing config yields false, so no model counts as
     * whitelisted until the list names it.
     */
    public static boolean isHdr10DecodeWhitelisted() {
        try {
            if (!TextUtils.isEmpty(TVKMediaPlayerConfig.PlayerConfig.hdr_video_decode_white_list.getValue())) {

                String hdr = TVKMediaPlayerConfig.PlayerConfig.hdr_video_decode_white_list.getValue();
                String[] whiteList = hdr.split(",");
                String DEVICE_MODEL = TelephonyHooks.getModel();
                Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "hdr10 白名单：" + hdr);
                for (int nIndex = 0; nIndex < whiteList.length; nIndex++) {
                    if (DEVICE_MODEL.equalsIgnoreCase(whiteList[nIndex])) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "isWhiteListForHdr10："+e.toString());
        }
        return false;
    }

    /**
     * Model scan over hdr_enhance_video_decode_black_list. Its exception log uses the same label
     * as isHdr10DecodeBlacklisted and isHdr10VidBlacklisted.
     */
    public static boolean isHdr10EnhanceBlacklisted() {
        try {
            if (!TextUtils.isEmpty(TVKMediaPlayerConfig.PlayerConfig.hdr_enhance_video_decode_black_list.getValue())) {

                String hdr = TVKMediaPlayerConfig.PlayerConfig.hdr_enhance_video_decode_black_list.getValue();
                String[] hdr10BlackList = hdr.split(",");
                String DEVICE_MODEL = TelephonyHooks.getModel();
                Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "hdr10 黑名单：" + hdr);
                for (int nIndex = 0; nIndex < hdr10BlackList.length; nIndex++) {
                    if (DEVICE_MODEL.equalsIgnoreCase(hdr10BlackList[nIndex])) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "isBlackListForHdr10："+e.toString());
        }
        return false;
    }


    /**
     * Model scan over hdr_enhance_video_decode_white_list. As with the other whitelists, an empty
     * config gives false.
     */
    public static boolean isHdr10EnhanceWhitelisted() {
        try {
            if (!TextUtils.isEmpty(TVKMediaPlayerConfig.PlayerConfig.hdr_enhance_video_decode_white_list.getValue())) {

                String hdr = TVKMediaPlayerConfig.PlayerConfig.hdr_enhance_video_decode_white_list.getValue();
                String[] hdr10WhiteList = hdr.split(",");
                String DEVICE_MODEL = TelephonyHooks.getModel();
                Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "hdr10 白名单：" + hdr);
                for (int nIndex = 0; nIndex < hdr10WhiteList.length; nIndex++) {
                    if (DEVICE_MODEL.equalsIgnoreCase(hdr10WhiteList[nIndex])) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "isWhiteListForHdr10："+e.toString());
        }
        return false;
    }


    /**
     * Three gates run in order: the GL and SDK check, then the model blacklist (any match gives
     * false), then the chip whitelist (a match gives true). A device that passes the first two but
     * has an empty or non-matching chip list gets false.
     */
    public static boolean isSuperResolutionSupported() {
        try {
            if (!isSystemSupportSuperResolution()) {
                Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "system not support super resolution.");
                return false;
            }


            boolean isBlackListed = false;
            if (!TextUtils.isEmpty(TVKMediaPlayerConfig.PlayerConfig.super_resolution_black_list.getValue())) {

                String[] blackList = TVKMediaPlayerConfig.PlayerConfig.super_resolution_black_list.getValue().split(",");
                String DEVICE_MODEL = TelephonyHooks.getModel();
                // The loop does not break after a match. Scanning on only repeats the assignment,
                // so the result is the same.
                for (String black : blackList) {
                    if (DEVICE_MODEL.equalsIgnoreCase(black)) {
                        isBlackListed = true;
                    }
                }

                if (isBlackListed) {
                    return false;
                }
            }


            boolean isWhiteForChip = false;
            if (!TextUtils.isEmpty(TVKMediaPlayerConfig.PlayerConfig.super_resolution_chip_white_list.getValue())) {

                String[] chipWhiteList = TVKMediaPlayerConfig.PlayerConfig.super_resolution_chip_white_list.getValue().split(",");
                // If getChipPlatform returned null, equalsIgnoreCase would throw a
                // NullPointerException, which the catch below turns into false.
                String platform = DeviceUtils.getChipPlatform();
                for (String chip : chipWhiteList) {
                    if (platform.equalsIgnoreCase(chip)) {
                        isWhiteForChip = true;
                    }
                }
                if (isWhiteForChip) {
                    return true;
                }
            }
        } catch (Exception e) {
            Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "isSupportSuperResolution："+e.toString());
        }
        return false;
    }

    /**
     * true requires all of these: the enable_color_management switch is on, the model is in
     * color_management_whitelist, the manufacturer string contains the literal checked below, and
     * the global setting reads 0.
     */
    public static boolean isColorManagementSupported() {
        try {
            // Calling booleanValue on a null Boolean would throw. The catch then logs it and the
            // method returns false.
            if (TVKMediaPlayerConfig.PlayerConfig.enable_color_management.getValue().booleanValue() == false) {
                return false;
            }

            boolean isWhiteListModel = false;
            if (!TextUtils.isEmpty(TVKMediaPlayerConfig.PlayerConfig.color_management_whitelist.getValue())) {

                String[] models = TVKMediaPlayerConfig.PlayerConfig.color_management_whitelist.getValue().split(",");
                String DEVICE_MODEL = TelephonyHooks.getModel();
                // No break here either. One match is enough to set the flag.
                for (String model : models) {
                    if (DEVICE_MODEL.equalsIgnoreCase(model)) {
                        isWhiteListModel = true;
                    }
                }
            }

            if (isWhiteListModel) {
                // contains is case-sensitive, so a manufacturer reported only in upper case fails
                // this test and the method returns false even for a whitelisted model.
                if (android.os.Build.MANUFACTURER.contains("vivo")) {
                    Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "Manufacturer: vivo, check color mode");
                    // The default of 0 is used when the setting is absent. Example: whitelisted
                    // model, setting missing, result 0, returns true. If the setting holds 1, the
                    // method falls through to false.
                    int vivoColorMode = Settings.Global.getInt(TVKCommParams.getApplicationContext().getContentResolver(),
                            "colour_gamut_mode_value", 0);
                    Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "vivo color mode" + vivoColorMode);

                    if (vivoColorMode == 0) {
                        Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "support vivo color management");
                        return true;
                    }

                }
            }
        } catch (Exception e) {
            Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "isSupportColormanagement："+e.toString());
        }
        return false;
    }

    /**
     * The tens digit records isDolbyDSSupported and the ones digit isDDPlusSupported. Example:
     * only DDPlus gives 1, only DS gives 10, both give 11. The four branches cover every
     * combination, so the field always leaves -1 after this call.
     */
    public static void initDolbyAudioCapability() {
        boolean bDDPlusSupport = TPCapability.isDDPlusSupported();
        boolean bDolbyDS = TPCapability.isDolbyDSSupported();
        if (!bDolbyDS && !bDDPlusSupport) {
            dolbyAudioCapability = 0;
        } else if (bDDPlusSupport && !bDolbyDS) {
            dolbyAudioCapability = 1;
        } else if (!bDDPlusSupport && bDolbyDS) {
            dolbyAudioCapability = 10;
        } else if (bDolbyDS && bDDPlusSupport) {
            dolbyAudioCapability = 11;
        }
    }

    /**
     * Needs both a GLES version of at least 0x30001 and an SDK level of at least Android N. Any
     * exception, for example from a null context or service, is logged as an error and gives
     * false.
     */
    public static boolean isSystemSupportSuperResolution() {
        try {
            Context context = TVKCommParams.getApplicationContext();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // reqGlEsVersion packs the major version in the upper 16 bits and the minor version in
            // the lower 16. The packed integer is compared directly: 0x30000 fails the test below
            // and 0x30002 passes.
            int reqGLEsVersion = activityManager.getDeviceConfigurationInfo().reqGlEsVersion;
            int android_ver = android.os.Build.VERSION.SDK_INT;
            if ( (reqGLEsVersion >= 0x30001) && (android_ver >= android.os.Build.VERSION_CODES.N)) {
                Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "isSystemSupportSupperResolution, GL version:" + reqGLEsVersion);
                return true;
            } else {
                Logger2.error("MediaPlayerMgr[TVKCodecUtils.java]", "The phone dont support SuperResolution: (GLES-Version): "
                        + Integer.toHexString(reqGLEsVersion));
                return false;
            }
        } catch (Exception e) {
            Logger2.error("MediaPlayerMgr[TVKCodecUtils.java]", "isSystemSupportSupperResolution :" + e.toString());
            return false;
        }

    }

    /**
     * 根据最大亮度采样数查询视频解码的最大等级
     * @param iCodecType 视频编码类型
     * @param TVPType 硬件能力
     * @return 最大等级
     */
    public static int queryVCodecMaxLevel(int iCodecType, int TVPType) {
        // Stays 1 when the native capability query throws, so callers see the lowest level instead
        // of an exception.
        int iCodecLevel = 1;
        TPVCodecCapabilityForGet capability = null;
        try {
            capability = TPCapability.getThumbPlayerVCodecTypeMaxCapability(iCodecType, TVPType);
        } catch (TPNativeException e) {
            Logger2.printException("MediaPlayerMgr[TVKCodecUtils.java]", e);
            return iCodecLevel;
        }

        int maxLumaSamples = capability.getMaxLumaSamples();
        // The ranges are half-open, and the first bound the count is below decides the level.
        // Example: 100000 gives 1, 921600 is not below 921600 but is below 2073600 and gives 21,
        // and 8294400 or more gives 33.
        if (maxLumaSamples < 129600)
            iCodecLevel = 1;
        else if (maxLumaSamples < 407040)
            iCodecLevel = 11;
        else if (maxLumaSamples < 921600)
            iCodecLevel = 16;
        else if (maxLumaSamples < 2073600)
            iCodecLevel = 21;
        else if (maxLumaSamples < 8294400)
            iCodecLevel = 28;
        else
            iCodecLevel = 33;


        // The config switch forces 33 regardless of luma samples. This happens only after a
        // successful query; the exception path above has already returned 1.
        if (TVKMediaPlayerConfig.PlayerConfig.mediacodec_support_hardwared.getValue()) {
            iCodecLevel = 33;
        }

        return iCodecLevel;
    }

    /**
     * Same model scan as the config-specific checks, but the caller supplies the comma-separated
     * list, so any config key can reuse it.
     */
    public static boolean isModelInBlacklist(String blacklist) {
        try {
            if (!TextUtils.isEmpty(blacklist)) {
                String[] blackList = blacklist.split(",");
                String DEVICE_MODEL = TelephonyHooks.getModel();
                Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "机型名单：" + blacklist);
                for (int nIndex = 0; nIndex < blackList.length; nIndex++) {
                    if (DEVICE_MODEL.equalsIgnoreCase(blackList[nIndex])) {
                        Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "当前机型mode："+DEVICE_MODEL+" is in blacklist");
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "isBlackListForCommon："+e.toString());
        }
        return false;
    }

    /**
     * vid黑名单逻辑，从config列表中判断当前vid是否在黑名单中
     * */
    public static boolean isHdr10VidBlacklisted(String vidIn) {
        // An empty vid or an empty config list gives false without splitting. Matching compares
        // the vid itself, not the device, ignoring case.
        try {
            if (!TextUtils.isEmpty(vidIn) && !TextUtils.isEmpty(TVKMediaPlayerConfig.PlayerConfig.hdr_enhance_video_vid_black_list.getValue())) {

                String hdr = TVKMediaPlayerConfig.PlayerConfig.hdr_enhance_video_vid_black_list.getValue();
                String[] blackList = hdr.split(",");
                String vid = vidIn;
                Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "hdr10 vid：" + hdr);
                for (int nIndex = 0; nIndex < blackList.length; nIndex++) {
                    if (vid.equalsIgnoreCase(blackList[nIndex])) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "isBlackListForHdr10："+e.toString());
        }
        return false;
    }

    /**
     * 获取DolbyDS和DDPlus的能力
     * @return 0: 不支持
     *          1: 只支持DDPlus
     *          10: 只支持DolbyDS
     *          11: 都支持
     */
    public static int getDolbyAudioCapability() {
        // Lazy one-time initialisation keyed on the -1 sentinel. Later calls return the cached
        // value without querying TPCapability again.
        if (dolbyAudioCapability == -1) {
            initDolbyAudioCapability();
        }
        return dolbyAudioCapability;
    }

    public static int getResolutionLevel(String definition) {
        int ilevel = 1;
        // null and "" give 0, while any other unrecognised string falls through to the default of
        // 1, so callers can tell "no definition" from "unknown definition".
        if (TextUtils.isEmpty(definition)) {
            return 0;
        }

        // equals is case-sensitive, so "HD" gives 1, not 16. "hd" and "mp4" both map to 16.
        if (definition.equals("sd")) {
            ilevel = 11;
        } else if (definition.equals("msd")) {
            ilevel = 6;
        } else if (definition.equals("shd")) {
            ilevel = 21;
        } else if (definition.equals("hd")) {
            ilevel = 16;
        } else if (definition.equals("fhd")) {
            ilevel = 26;
        } else if (definition.equals("mp4")) {
            ilevel = 16;
        } else if (definition.equals("uhd")) {
            ilevel = 28;
        }
        return ilevel;
    }

    /**
     * Whitelist counterpart of getCuvaHdrBlackListRange. Empty config and an unlisted model both
     * give null.
     */
    public static TPHDRVersionRange getCuvaHdrWhiteListRange() {
        String whiteListConf = TVKMediaPlayerConfig.PlayerConfig.cuva_hdr_white_list.getValue();
        if (TextUtils.isEmpty(whiteListConf)) {
            return null;
        }
        Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "cuva-hdr whitelist: " + whiteListConf);
        return parseCuvaHdrRange(whiteListConf, "WhiteList");
    }

    public static boolean isHdrSupported() {
        // Returns TPCapability.isHDRsupport(4, 0, 0) unchanged.
        if (TPCapability.isHDRsupport(4, 0, 0)) {
            return true;
        }
        return false;
    }

    /**
     * 配置开启Dolby且支持DolbyDS时返回true
     */
    public static boolean isDolbyEnabled(Context context) {

        // The config flag is tested first, so isDolbyDSSupported is not queried when the flag is
        // off.
        if (TVKMediaPlayerConfig.PlayerConfig.is_dolby_on.getValue() && TPCapability.isDolbyDSSupported()) {
            return true;
        }

        return false;
    }

    /**
     * @param str 字符串格式如：${model}(${min_hdr_version}/${max_hdr_version}/${min_cuva_version}/${max_cuva_version})
     *             如：thor_premium(13421834/13430020/1/999999999), 注意: min_hdr_version和max_hdr_version支持负数和0
     * @param listName 调试打印用，黑白名单标志，可以理解成缩写
     * @return model对应的HDR 版本List
     */
    public static TPHDRVersionRange parseCuvaHdrRange(String str, String listName) {
        // Each entry is matched by prefix, not by equality. For model "X", the entry "X1(1/2/3/4)"
        // leaves the remainder "1(1/2/3/4)", which fails the "(" test and is skipped. Entries are
        // not trimmed, so " X(...)" never matches.
        String model = TelephonyHooks.getModel();
        String[] modelVersionItems = str.split(",");
        for (String info : modelVersionItems) {
            if (info.startsWith(model)) {
                String tmpDefVersionPairs = info.substring(model.length()); //(13421834/13430020/1/999999999)
                if (TextUtils.isEmpty(tmpDefVersionPairs) ||
                        !tmpDefVersionPairs.startsWith("(") ||
                        !tmpDefVersionPairs.endsWith(")")) {
                    // A malformed entry for this model is skipped, and a later entry for the same
                    // model can still be used.
                    continue;
                }
                //only print supported model here;
                Logger2.info("MediaPlayerMgr[TVKCodecUtils.java]", "your phone :" + model +
                        " in cuva " + listName + ", support version=" + tmpDefVersionPairs);
                // Strips the outer parentheses. "(1/2/3/4)" becomes "1/2/3/4", which splits into
                // four fields.
                tmpDefVersionPairs = tmpDefVersionPairs.substring(1, tmpDefVersionPairs.length() - 1);
                String[] versionPairs = tmpDefVersionPairs.split("/");
                // Unlike the parenthesis check, a wrong field count returns null at once, and any
                // later entry for the same model is not tried.
                if (versionPairs.length != 4) { //解析格式错误，忽略
                    Logger2.error("MediaPlayerMgr[TVKCodecUtils.java]", "getCuvaHdrSupportVersionRangeFor"
                            + listName + ", range define error=" + tmpDefVersionPairs);
                    return null;
                }

                try {
                    // parseInt accepts a leading minus, so negative bounds such as "-5" parse. Any
                    // field that is not an integer, or is out of int range, is logged and gives
                    // null.
                    return new TPHDRVersionRange(Integer.parseInt(versionPairs[0]), Integer.parseInt(versionPairs[1]),
                            Integer.parseInt(versionPairs[2]), Integer.parseInt(versionPairs[3]));
                } catch (NumberFormatException ex) {
                    Logger2.printException("MediaPlayerMgr[TVKCodecUtils.java]", ex, "getCuvaHdrSupportVersionRangeFor" + listName);
                    return null;
                }
            }
        }

        // Reached when no entry starts with the model plus a parenthesised suffix. Callers get the
        // same null as for an empty list.
        return null;
    }
}
