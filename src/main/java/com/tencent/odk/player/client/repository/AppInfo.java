/*
 * Keeps process-wide identity and app metadata for the statistics client in static fields, filled
 * lazily from the manifest, package info, shared preferences, system identifiers and a stored user
 * record. initUser resolves the user id (device id, else the Android ID), loads or creates the
 * user record through StatManager, and sets userStatus to 0 for a first record, 2 after an app
 * version change, and 1 once more than a day has passed since either. Most getters fall back to a
 * read* helper only while their field is empty, so a value set earlier through a setter wins.
 * nextEventIndex hands out increasing event numbers, persisted in blocks of 1000.
 */
package com.tencent.odk.player.client.repository;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tencent.odk.player.StatService;
import com.tencent.odk.player.client.util.OdkPlayerLogger;
import com.tencent.odk.player.client.util.SharedPrefs;
import com.tencent.odk.player.client.repository.vo.StoredEvent;
import com.tencent.odk.player.client.service.send.AlverexProvider;
import com.tencent.odk.player.client.service.send.StatManager;
import device.identity.DeviceIdentifiers;

public class AppInfo {
    public static String appKey;
    public static String userId;
    /**
     * Milliseconds timestamp of the last userStatus change; initUser compares it with the clock to
     * end the new or upgraded state.
     */
    public static long userTime;
    /**
     * Zero means the counter has not yet been loaded from shared preferences in this process.
     */
    public static long eventIndex;
    public static String customUid;
    /**
     * Stays 1 until initUser reads or creates the user record.
     */
    public static int userStatus;
    public static String appVersion;
    /**
     * Shared-preferences key under which setInstallChannel stores the channel and
     * getInstallChannel looks it up.
     */
    public static String channelPrefKey;
    public static String installChannel;
    /**
     * Server clock minus local clock in milliseconds, written by ConfigRepository when a config
     * arrives or is reloaded from cache.
     */
    public static long serverTimeOffset;
    public static String uniqueId;
    public static String secondaryId;
    public static String userAccount;
    public static String appSignature;
    public static String androidId;
    /**
     * Makes getInstallChannel try the manifest fallback at most once per process, even when it
     * yields nothing.
     */
    public static boolean channelFallbackDone;
    /**
     * Has no initializer, so it stays null until readDeviceId finds a non-null id.
     */
    public static String deviceId;

    static {
        appKey = "";
        userId = "";
        userTime = 0L;
        eventIndex = 0L;
        customUid = "";
        userStatus = 1;
        appVersion = "";
        channelPrefKey = "mta_channel";
        installChannel = "";
        serverTimeOffset = 0L;
        uniqueId = "";
        secondaryId = "";
        userAccount = "";
        channelFallbackDone = false;
        appSignature = "";
        androidId = "";
    }

    public static void initUser(Context context) {
        try {
            StoredEvent queryUser;
            if (TextUtils.isEmpty(uniqueId)) {
                uniqueId = "";
            }
            if (TextUtils.isEmpty(appKey)) {
                appKey = readAppKey(context);
            }
            if (TextUtils.isEmpty(appVersion)) {
                appVersion = readAppVersion(context);
            }
            if (TextUtils.isEmpty(installChannel)) {
                installChannel = readInstallChannel(context);
            }
            // Once a user id is known, later calls only fill in a missing app key, version or
            // channel and skip the stored-record lookup.
            if (!TextUtils.isEmpty(userId)) {
                return;
            }
            queryUser = StatManager.getInstance(context).queryUser();
            // This local copy shadows the static field and is read straight from the package info,
            // so a version passed to setAppVersion does not count as an upgrade here.
            String appVersion = readAppVersion(context);
            if (queryUser == null) {
                // No stored record means a first run: the user is saved with status 0 and the
                // current time.
                String readDeviceId = readDeviceId(context);
                boolean hasDeviceId;
                if (TextUtils.isEmpty(readDeviceId)) {
                    userId = readAndroidId(context);
                    hasDeviceId = false;
                } else {
                    userId = readDeviceId;
                    hasDeviceId = true;
                }
                userStatus = 0;
                userTime = System.currentTimeMillis();
                queryUser = new StoredEvent(userId, userStatus, appVersion, userTime, hasDeviceId);
                StatManager.getInstance(context).insertUser(queryUser);
            } else {
                // A record saved without a device id retries the lookup; only a successful retry
                // updates the stored id and writes the record back.
                if (!queryUser.hasDeviceId()) {
                    String freshDeviceId = readDeviceId(context);
                    if (TextUtils.isEmpty(freshDeviceId)) {
                        userId = readAndroidId(context);
                        queryUser.setHasDeviceId(false);
                    } else {
                        userId = freshDeviceId;
                        queryUser.setUserId(userId);
                        queryUser.setHasDeviceId(true);
                        StatManager.getInstance(context).setUser(queryUser);
                    }
                } else {
                    userId = queryUser.getUserId();
                    queryUser.setHasDeviceId(true);
                }
                userStatus = queryUser.getUserStatus();
                userTime = queryUser.getUserTime();
                // A version mismatch marks an upgrade: status 2 with a fresh timestamp, saved to
                // the record.
                if (!TextUtils.equals(appVersion, queryUser.getAppVersion())) {
                    userStatus = 2;
                    userTime = System.currentTimeMillis();
                    queryUser.setUserStatus(userStatus);
                    queryUser.setAppVersion(appVersion);
                    queryUser.setUserTime(userTime);
                    StatManager.getInstance(context).setUser(queryUser);
                }
                long currentTimeMillis = System.currentTimeMillis();
                // After one day the user is no longer counted as new or upgraded
                if (!(userStatus == 1 || currentTimeMillis - userTime <= 86400000)) {
                    userStatus = 1;
                    userTime = System.currentTimeMillis();
                    queryUser.setUserStatus(userStatus);
                    queryUser.setUserTime(userTime);
                    StatManager.getInstance(context).setUser(queryUser);
                }
            }
        } catch (Throwable th) {
            OdkPlayerLogger.e("user re init", th);
            StatService.reportException(context, "UserRepository init " + th.toString(), th, 1001);
        }
    }

    public static long nextEventIndex(Context context) {
        // The first call in a process loads the saved value and immediately stores that value plus
        // 1000, so indexes handed out before a restart are never reused.
        if (eventIndex > 0) {
            // Persist the next block of 1000 indexes ahead of use
            if (eventIndex % 1000 == 0) {
                try {
                    long storedIndex;
                    String key = "ODK_EVENT_INDEX";
                    if (eventIndex >= 2147383647) {
                        storedIndex = 0;
                    } else {
                        storedIndex = eventIndex + 1000;
                    }
                    SharedPrefs.put(context, key, storedIndex);
                } catch (Throwable th) {
                    OdkPlayerLogger.e(th.getMessage(), th);
                }
            }
        } else {
            // A missing preference yields 0, so the first index ever returned is 1.
            eventIndex = SharedPrefs.get(context, "ODK_EVENT_INDEX", 0L);
            SharedPrefs.put(context, "ODK_EVENT_INDEX", eventIndex + 1000);
        }
        eventIndex++;
        return eventIndex;
    }

    public static String getAppKey(Context context) {
        if (TextUtils.isEmpty(appKey)) {
            appKey = readAppKey(context);
        }
        return appKey;
    }

    /**
     * Only fills the field from the device or Android ID; unlike initUser it neither reads nor
     * writes the stored user record.
     */
    public static String getUserId(Context context) {
        if (TextUtils.isEmpty(userId)) {
            userId = readUserId(context);
        }
        return userId;
    }

    public static String getCustomUid(Context context) {
        if (TextUtils.isEmpty(customUid)) {
            try {
                // The empty-string default covers a missing key; a value stored with another type
                // surfaces as a ClassCastException and leaves the field unchanged.
                customUid = SharedPrefs.get(context, "MTA_CUSTOM_UID", "");
            } catch (ClassCastException e) {
                OdkPlayerLogger.e(e.getMessage(), e);
            }
        }
        return customUid;
    }

    public static int getUserStatus(Context context) {
        return userStatus;
    }

    public static String getAppVersion(Context context) {
        if (TextUtils.isEmpty(appVersion)) {
            appVersion = readAppVersion(context);
        }
        return appVersion;
    }

    /**
     * Lookup order is memory, then the channel saved in preferences, then the manifest meta-data;
     * the manifest result stays in memory only and is not written to preferences.
     */
    public static String getInstallChannel(Context context) {
        if (TextUtils.isEmpty(installChannel)) {
            installChannel = SharedPrefs.get(context, channelPrefKey, "");
        }
        if (TextUtils.isEmpty(installChannel)) {
            if (!channelFallbackDone) {
                installChannel = readInstallChannel(context);
                channelFallbackDone = true;
                if (TextUtils.isEmpty(installChannel)) {
                    OdkPlayerLogger.i("installChannel can not be null or empty, please read Developer's Guide first!");
                }
            }
        }
        return installChannel;
    }

    public static long getServerTimeOffset(Context context) {
        return serverTimeOffset;
    }

    public static String getUniqueId(Context context) {
        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = "";
        }
        return uniqueId;
    }

    public static String getAppSignature(Context context) {
        if (TextUtils.isEmpty(appSignature)) {
            appSignature = AlverexProvider.getAlverex(context);
        }
        return appSignature;
    }

    /**
     * Caches the first non-null Android ID; when none is available the field's initial empty
     * string is returned.
     */
    public static String readAndroidId(Context context) {
        try {
            if (TextUtils.isEmpty(androidId)) {
                String secureSetting = DeviceIdentifiers.getSecureSetting(context.getContentResolver(), "android_id");
                if (secureSetting != null) {
                    androidId = secureSetting;
                }
            }
        } catch (Throwable th) {
            OdkPlayerLogger.w("getAndroidId", th);
        }
        return androidId;
    }

    /**
     * Flag 128 is PackageManager.GET_META_DATA, needed for metaData to be filled in; failure
     * returns null, so getAppKey retries on its next call.
     */
    public static String readAppKey(Context context) {
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            if (applicationInfo != null) {
                String string = applicationInfo.metaData.getString("TA_APPKEY");
                if (string != null) {
                    appKey = string;
                    return string;
                }
                OdkPlayerLogger.e("Could not read APPKEY meta-data from AndroidManifest.xml");
            }
        } catch (Throwable th) {
            OdkPlayerLogger.e("Could not read APPKEY meta-data from AndroidManifest.xml");
        }
        return null;
    }

    /**
     * Same device-id-then-Android-ID choice that initUser makes for a new user.
     */
    public static String readUserId(Context context) {
        String readDeviceId = readDeviceId(context);
        if (TextUtils.isEmpty(readDeviceId)) {
            return readAndroidId(context);
        }
        return readDeviceId;
    }

    /**
     * Returns null without the phone-state permission or when no id is available; a found id is
     * also kept in the static deviceId field.
     */
    public static String readDeviceId(Context context) {
        try {
            if (hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                String deviceId = DeviceIdentifiers.getDeviceId((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
                if (deviceId != null) {
                    AppInfo.deviceId = deviceId;
                    return deviceId;
                }
            } else {
                OdkPlayerLogger.w("Could not get permission of android.permission.READ_PHONE_STATE");
            }
        } catch (Throwable th) {
            OdkPlayerLogger.e("get device id error", th);
        }
        return null;
    }

    public static String readAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Throwable th) {
            OdkPlayerLogger.e(th.getMessage(), th);
            return "";
        }
    }

    public static String readInstallChannel(Context context) {
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            if (applicationInfo != null) {
                // get rather than getString, so a numeric manifest value is also accepted and
                // converted with toString.
                Object obj = applicationInfo.metaData.get("InstallChannel");
                if (obj != null) {
                    return obj.toString();
                }
                OdkPlayerLogger.i("Could not read InstallChannel meta-data from AndroidManifest.xml");
            }
        } catch (Throwable th) {
            OdkPlayerLogger.w("Could not read InstallChannel meta-data from AndroidManifest.xml");
        }
        return "";
    }

    /**
     * Always updates memory, but persists to preferences only when StatManager already holds an
     * application context.
     */
    public static final void setInstallChannel(String channel) {
        installChannel = channel;
        Context appContext = StatManager.getAppContext();
        if (appContext != null) {
            SharedPrefs.put(appContext, channelPrefKey, channel);
        }
    }

    /**
     * Null or empty versions are ignored so the value read from the package info is kept.
     */
    public static void setAppVersion(String version) {
        if (!TextUtils.isEmpty(version)) {
            appVersion = version;
        }
    }

    public static final void setCustomUid(String uid) {
        customUid = uid;
    }

    public static final void setAppKey(String key) {
        appKey = key;
    }

    public static final void setServerTimeOffset(long offset) {
        serverTimeOffset = offset;
    }

    public static boolean hasPermission(Context context, String permission) {
        try {
            // Any exception counts as not granted.
            if (context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        } catch (Throwable th) {
            OdkPlayerLogger.e("checkPermission error", th);
        }
        return false;
    }
}
