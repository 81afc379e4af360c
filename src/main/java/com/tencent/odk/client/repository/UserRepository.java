/*
 * Caches identity and install details in static fields, filled lazily from several sources. These
 * are the manifest, package info, device identifiers, preferences and the user record kept by
 * StatDispatcher. initUser fills the app key, version and channel. If userId is still empty, it
 * loads or creates the stored record and derives userId and userStatus: 0 on first launch, 2 after
 * a version change, 1 otherwise. Status 0 and 2 revert to 1 after 24 hours. Most getters fill
 * their field on first use and then return it. generateEventIndex numbers events, reserving blocks
 * of 1000 in preferences.
 */
package com.tencent.odk.client.repository;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.sim.SimCardInfo;
import com.tencent.odk.client.sim.SimCardManager;
import com.tencent.odk.client.repository.vo.EventRecord;
import com.tencent.odk.client.service.task.StatDispatcher;
import com.tencent.odk.client.utils.OdkLogger;
import com.tencent.odk.client.utils.PrefsHelper;

import device.identity.DeviceIdentifiers;

import java.lang.reflect.Method;

public class UserRepository {

    /**
     * 是否已经尝试过从AndroidManifest读取安装渠道
     */
    public static boolean channelWarned;

    /**
     * Holds the last number returned by generateEventIndex. It stays 0 until the first call loads
     * the saved bound.
     */
    public static long eventIndex;

    public static String appKey = "";
    public static String installChannel = "";
    public static String userId = "";
    /**
     * Millisecond time of the last userStatus change, used for the 24-hour expiry of status 0 and
     * 2.
     */
    public static long userTimestamp;
    public static int userStatus = 1;
    public static String customUid = "";
    public static String appVersion = "";
    /**
     * Preference key that setInstallChannel writes and getInstallChannel reads.
     */
    public static String channelKey = "mta_channel";
    public static long lastSyncTime;
    /**
     * Holds the last non-null value from getImei. getUserStatus uses its presence as the record's
     * sent flag.
     */
    public static String deviceId;
    public static String androidId = "";

    // 附带信息
    public static String userData = "";

    public static String mid = "";
    /**
     * Cleared by any failure in getMid, so loading is not attempted again.
     */
    public static boolean midEnabled = true;

    // simCardInfo
    public static String simInfoSlot0 = "";

    /**
     * ODK 用户初始化
     * 1.判断用户是首次启用还是新安装
     * 2.更新相关数据
     */
    public static void initUser(Context ctx) {

        // A throwable is logged and reported, and fields already set keep their values.
        try {
            // init MID
            getMid(ctx);

            if (TextUtils.isEmpty(appKey)) {
                appKey = readAppKeyFromManifest(ctx);
            }

            // get app version
            if (TextUtils.isEmpty(appVersion)) {
                appVersion = getAppVersionName(ctx);
            }

            // get channel
            if (TextUtils.isEmpty(installChannel)) {
                installChannel = readInstallChannelFromManifest(ctx);
            }

            // Once userId is set, whether here or by getUserId, the stored record is not loaded
            // again.
            if (!TextUtils.isEmpty(userId)) {
                return;
            }

            // 更新当前使用用户的信息

            EventRecord userRecord = StatDispatcher.getInstance(ctx).loadUser();
            String currentVersion = getAppVersionName(ctx);

            // 没有用户信息, 第一次启动用户
            if (null == userRecord) {
                String _imei = getImei(ctx);
                // sent marks that the stored name is the device id. With only the android id it
                // stays false, so a later launch retries the device id.
                boolean sent = false;
                // 第一次启用, 取imei存入, 并且标记新用户, 第一次启用存入的imei认为是发送过的数据
                if (TextUtils.isEmpty(_imei)) {
                    // If getting imei failed, we'll use android_id instead.
                    userId = getAndroidId(ctx);
                } else {
                    sent = true;
                    userId = _imei;
                }

                userStatus = 0;
                userTimestamp = System.currentTimeMillis();
                userRecord = new EventRecord(
                    userId, userStatus, currentVersion, userTimestamp, sent);
                StatDispatcher.getInstance(ctx).saveRecord(userRecord);
            } else {
                // 有用户信息, 不是第一次启动
                // 判断用户的imei是否发送过, imei发送过判断是否更新imei
                if (!userRecord.isSent()) {
                    // The record was saved without a device id, so the device id is tried again.
                    // If one is found, it replaces the stored name.
                    String _imei = getImei(ctx);
                    // 没有获取到imei, 则使用androidid
                    if (TextUtils.isEmpty(_imei)) {
                        userId = getAndroidId(ctx);
                        userRecord.setSent(false);
                    } else {
                        // 获取到imei, 更新userid
                        userId = _imei;
                        userRecord.setName(userId);
                        userRecord.setSent(true);
                        StatDispatcher.getInstance(ctx).updateRecord(userRecord);
                    }
                } else {
                    userId = userRecord.getName();
                    userRecord.setSent(true);
                }

                // Starts from the stored status and time. The two checks below may change them and
                // write the record back.
                userStatus = userRecord.getCount();
                userTimestamp = userRecord.getTimestamp();

                // A differing version name counts as an upgrade. For example, tag 1.0 with current
                // version 1.1 gives status 2, stamped now.
                if (!TextUtils.equals(currentVersion, userRecord.getTag())) {
                    userStatus = 2;
                    userTimestamp = System.currentTimeMillis();

                    userRecord.setCount(userStatus);
                    userRecord.setTag(currentVersion);
                    userRecord.setTimestamp(userTimestamp);

                    StatDispatcher.getInstance(ctx).updateRecord(userRecord);
                }

                /*
                 * 将过期超过24小时的状态置为1
                 */
                long nowTime = System.currentTimeMillis();

                // Expires status 0 or 2 after more than 86400000 ms. For example, an upgrade 25
                // hours ago becomes 1. A status just set to 2 above has near-zero age and stays 2.
                if (userStatus != 1 && nowTime - userTimestamp > 86400000L) {
                    userStatus = 1;
                    userTimestamp = System.currentTimeMillis();

                    userRecord.setCount(userStatus);
                    userRecord.setTimestamp(userTimestamp);

                    StatDispatcher.getInstance(ctx).updateRecord(userRecord);
                }
            }
        } catch (Throwable t) {
            OdkLogger.error("user re init", t);
            ExceptionReportManager.getInstance(ctx).reportException(
                t, 1001, "UserRepository init " + t.toString());
        }
    }

    /**
     * Preferences hold the upper bound of the reserved block. The first call loads the bound and
     * writes bound plus 1000. For example, a saved 0 writes 1000 and returns 1. When the counter
     * reaches a multiple of 1000, the next bound is written; at 1000 it writes 2000 and returns
     * 1001. After a restart, numbering resumes above the saved bound.
     */
    public static long generateEventIndex(Context context) {
        if (eventIndex <= 0) {
            eventIndex = PrefsHelper.getLong(
                context, "ODK_EVENT_INDEX", 0L);
            // 预分配
            PrefsHelper.putLong(
                context, "ODK_EVENT_INDEX",
                1000 + eventIndex);
        } else if (eventIndex % 1000 == 0) {
            try {
                long savedIndex = 0L;
                // At or above 2147383647 the bound written is 0. The next restart then numbers
                // from 1 again.
                if (eventIndex < 2147383647L) {
                    savedIndex = eventIndex + 1000;
                }
                PrefsHelper.putLong(
                    context, "ODK_EVENT_INDEX",
                    savedIndex);
            } catch (Throwable t) {
                OdkLogger.error(t.getMessage(), t);
            }
        }

        eventIndex++;

        return eventIndex;
    }

    /**
     * 从配置文件或内存获取AppKey
     */
    public static String getAppKey(Context context) {
        if (TextUtils.isEmpty(appKey)) {
            appKey = readAppKeyFromManifest(context);
        }

        return appKey;
    }

    /**
     * 获取用户id
     */
    public static String getUserId(Context context) {
        // Falls back to the device id, then the android id, when initUser has not run. The stored
        // record is not touched.
        if (TextUtils.isEmpty(userId)) {
            userId = getDeviceIdOrAndroidId(context);
        }

        return userId;
    }

    /**
     * 获取自定义uid
     */
    public static String getCustomUid(Context context) {
        if (TextUtils.isEmpty(customUid)) {
            // A ClassCastException from the read is logged and the field stays empty, so the read
            // repeats on the next call.
            try {
                customUid = PrefsHelper.getString(
                    context, "MTA_CUSTOM_UID", "");
            } catch (ClassCastException e) {
                OdkLogger.error(e.getMessage(), e);
            }
        }

        return customUid;
    }

    /**
     * 获取用户状态（首次启动 0，升级 2，普通启动 1）
     */
    public static int getUserStatus(Context context) {
        // Applies the same 24-hour expiry as initUser but at read time, so a long-running process
        // still moves to 1. It writes a record built from the cached fields.
        if (userStatus != 1) {
            long nowTime = System.currentTimeMillis();
            if (nowTime - userTimestamp > 86400000L) {
                userStatus = 1;
                userTimestamp = nowTime;
                boolean sent = !TextUtils.isEmpty(deviceId);
                EventRecord userRecord = new EventRecord(
                    userId, userStatus, appVersion, nowTime, sent);
                StatDispatcher.getInstance(context).updateRecord(userRecord);
            }
        }
        return userStatus;
    }

    /**
     * 获取上次存储的代码版本号或当前代码版本号
     */
    public static String getAppVersion(Context context) {
        if (TextUtils.isEmpty(appVersion)) {
            appVersion = getAppVersionName(context);
        }

        return appVersion;
    }

    /**
     * 安装渠道
     *
     * @return 获取渠道，可能会为空，需接入方初始化填值
     */
    public static String getInstallChannel(Context context) {
        // Tries the cached field, then the saved preference, then the manifest. The manifest is
        // tried only once per class load, and it warns if still empty.
        if (TextUtils.isEmpty(installChannel)) {
            installChannel = PrefsHelper.getString(
                context, channelKey, "");
        }

        if (TextUtils.isEmpty(installChannel) && !channelWarned) {

            // 从AndroidManifest读取installChannel
            installChannel = readInstallChannelFromManifest(context);
            // 那么只输出一次warning日志，并且本次启动后不再输出
            channelWarned = true;
            if (TextUtils.isEmpty(installChannel)) {
                OdkLogger.warn(
                    "installChannel can not be null or empty, please read Developer's Guide first!");
            }
        }

        return installChannel;
    }

    public static final void setInstallChannel(String aInstallChannel) {
        installChannel = aInstallChannel;
        // The channel is persisted only when StatDispatcher already holds a context; otherwise it
        // is kept in memory.
        Context ctx = StatDispatcher.getContext();
        if (null != ctx) {
            PrefsHelper.putString(ctx, channelKey, installChannel);
        }
    }

    public static final void setUserData(String data) {
        userData = data;
    }

    public static final void setCustomUid(String customUid) {
        UserRepository.customUid = customUid;
    }

    public static final void setAppKey(String appKey) {
        UserRepository.appKey = appKey;
    }

    public static long getLastSyncTime(Context context) {
        return lastSyncTime;
    }

    public static boolean hasPermission(final Context context, String permission) {
        try {
            PackageManager pm = context.getPackageManager();
            if (PackageManager.PERMISSION_GRANTED == pm.checkPermission(
                permission, context.getPackageName())) {
                return true;
            }
        } catch (Throwable t) {
            OdkLogger.error("checkPermission error", t);
        }
        return false;
    }

    /**
     * Loads the mid through reflection on a class that may be absent and caches the result. A
     * failure leaves mid empty.
     */
    public static String getMid(Context context) {
        // 没有初始化能力就不进行了
        if (TextUtils.isEmpty(mid) && midEnabled) {
            try {
                Class<?> midService = Class.forName("com.tencent.mid.api.MidService");
                Method method = midService.getDeclaredMethod("getMid", Context.class);
                mid = (String) method.invoke(midService, context);
            } catch (ClassNotFoundException ex) {
                OdkLogger.error("getMid no mid class");
                midEnabled = false;
            } catch (NoSuchMethodException ex) {
                OdkLogger.error("getMid no getmid method");
                midEnabled = false;
            } catch (Throwable t) {
                OdkLogger.error("getMid", t);
                midEnabled = false;
            }
        }
        return mid;
    }

    public static final String getUserData(Context context) {

        return userData;
    }

    /**
     * Returns the serial number for slot 0, or an empty string when SimCardManager has no info for
     * that slot. getSimInfoSlot1 does the same for slot 1.
     */
    public static String getSimInfoSlot0(Context ctx) {
        SimCardInfo simCardInfo = SimCardManager.getInstance(ctx).getSimInfo(0);
        if (simCardInfo != null) {
            return simCardInfo.serialNumber;
        }
        return "";
    }

    public static String getSimInfoSlot1(Context ctx) {
        SimCardInfo simCardInfo = SimCardManager.getInstance(ctx).getSimInfo(1);
        if (simCardInfo != null) {
            return simCardInfo.serialNumber;
        }
        return "";
    }

    /**
     * Reads the android_id secure setting and caches it. A null result or throwable keeps the
     * cached value, so an empty cache is retried on the next call.
     */
    public static String getAndroidId(Context ctx) {
        try {
            // 用系统接口获取androidId
            if (TextUtils.isEmpty(androidId)) {
                // The local variable shadows the field, which is why the write below is qualified.
                String androidId = DeviceIdentifiers.getSecureSetting(
                    ctx.getContentResolver(), "android_id");
                if (androidId != null) {
                    UserRepository.androidId = androidId;
                }
            }
        } catch (Throwable t) {
            OdkLogger.warn("getAndroidId", t);
        }
        return UserRepository.androidId;
    }

    /**
     * Reads TA_APPKEY from the application meta-data and caches it when present. A missing value
     * or any throwable returns null, so initUser and getAppKey retry on later calls.
     */
    public static String readAppKeyFromManifest(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null) {
                String odkAppKey = appInfo.metaData.getString("TA_APPKEY");
                if (odkAppKey != null) {
                    appKey = odkAppKey;
                    return odkAppKey;
                } else {
                    OdkLogger.info("Could not read APPKEY meta-data from AndroidManifest.xml");
                }
            }
        } catch (Throwable t) {
            OdkLogger.info("Could not read APPKEY meta-data from AndroidManifest.xml");
        }
        return null;
    }

    public static String getDeviceIdOrAndroidId(Context ctx) {
        String imei = getImei(ctx);
        return TextUtils.isEmpty(imei) ? getAndroidId(ctx) : imei;
    }

    /**
     * Needs READ_PHONE_STATE granted to the app. Returns null when the permission is denied, the
     * id is null or the call throws. A non-null id is also stored in deviceId.
     */
    public static String getImei(Context context) {
        try {
            if (hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {

                TelephonyManager telephonyManager = (TelephonyManager) (context.getSystemService(
                    Context.TELEPHONY_SERVICE));
                String _imei = DeviceIdentifiers.getDeviceId(telephonyManager);
                if (_imei != null) {
                    deviceId = _imei;
                    return _imei;
                }
            } else {
                OdkLogger.error("Could not get permission of android.permission.READ_PHONE_STATE");
            }

        } catch (Throwable t) {
            OdkLogger.error("get device id error", t);
        }
        return null;
    }

    /**
     * Returns an empty string if the package lookup throws.
     */
    public static String getAppVersionName(Context ctx) {
        try {
            PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(
                ctx.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Throwable e) {
            OdkLogger.error(e.getMessage(), e);
        }
        return "";
    }

    // 获取渠道号
    public static String readInstallChannelFromManifest(Context context) {
        // Reads the InstallChannel meta-data as any type and converts it with toString, so a
        // numeric manifest value also works. Returns an empty string, never null.
        String installChannel = null;
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null) {
                Object object = appInfo.metaData.get("InstallChannel");
                if (object != null) {
                    installChannel = object.toString();
                    return installChannel;
                } else {
                    OdkLogger.warn(
                        "Could not read InstallChannel meta-data from AndroidManifest.xml");
                }
            }
        } catch (Throwable t) {
            OdkLogger.error("Could not read InstallChannel meta-data from AndroidManifest.xml");
        }
        return "";
    }
}
