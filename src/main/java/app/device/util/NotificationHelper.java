/*
 * Reports whether the app may post notifications and opens the matching settings screens.
 * queryNotificationStatus picks a probe by platform support. Where DeviceUtil allows it, it calls
 * NotificationManager.areNotificationsEnabled; otherwise, on KitKat and later, it checks
 * AppOpsManager by reflection. The outcome is encoded as a NotificationStatus code.
 * openNotificationSettings builds a version-specific intent for the app's notification page and
 * falls back to openSystemSettings when no activity handles it.
 */
package app.device.util;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.core.AppContext;
import app.network.DeviceUtil;
import app.startup2.AppInitializer;

public class NotificationHelper {
	public static NotificationStatus queryNotificationStatus() {
		NotificationStatus notificationStatus = new NotificationStatus();
		Context context = AppInitializer.getAppContext();
		if (DeviceUtil.supportsNotificationsEnabledCheck()) {
			NotificationManager notificationManager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			// If areNotificationsEnabled throws, enabled stays false and the status reports 0
			// rather than an error code.
			boolean enabled = false;
			try {
				enabled = notificationManager.areNotificationsEnabled();
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (enabled) {
				notificationStatus.code = 1;
			} else {
				notificationStatus.code = 0;
			}
		} else if (DeviceUtil.isAtLeastKitKat()) {
			try {
				AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
				String pkg = context.getApplicationContext().getPackageName();
				// noinspection WrongConstant
				ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(pkg, 1);
				// A null ApplicationInfo leaves code at its default of -1 with an empty message.
				if (appInfo != null) {
					int uid = appInfo.uid;
					Class appOpsClass = null;
					try {
						appOpsClass = Class.forName(AppOpsManager.class.getName());
						Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE,
								Integer.TYPE, String.class);
						Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
						// The field is static, so the argument to get is ignored; its int value is
						// the op code passed to checkOpNoThrow together with the uid and package.
						int value = (Integer) opPostNotificationValue.get(Integer.class);
						// Only MODE_ALLOWED counts as enabled; any other mode reports 0.
						boolean enable = ((Integer) checkOpNoThrowMethod.invoke(appOps, value, Integer.valueOf(uid),
								pkg)) == AppOpsManager.MODE_ALLOWED;
						if (enable) {
							notificationStatus.code = 1;
						} else {
							notificationStatus.code = 0;
						}
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
						notificationStatus.code = -2;
						notificationStatus.message = e.toString();
					} catch (NoSuchMethodException e) {
						e.printStackTrace();
						notificationStatus.code = -3;
						notificationStatus.message = e.toString();
					} catch (NoSuchFieldException e) {
						e.printStackTrace();
						notificationStatus.code = -4;
						notificationStatus.message = e.toString();
					} catch (InvocationTargetException e) {
						e.printStackTrace();
						notificationStatus.code = -5;
						notificationStatus.message = e.toString();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
						notificationStatus.code = -6;
						notificationStatus.message = e.toString();
					} catch (Exception e) {
						e.printStackTrace();
						notificationStatus.code = -7;
						notificationStatus.message = e.toString();
					}
				}
			} catch (Exception e) {
				// -8 covers failures outside the reflective block, such as getSystemService or
				// getApplicationInfo throwing.
				e.printStackTrace();
				notificationStatus.code = -8;
				notificationStatus.message = e.toString();
			}
		} else {
			notificationStatus.code = -9;
			notificationStatus.message = "sdk min 19";
		}
		return notificationStatus;
	}

	public static boolean openSystemSettings(Activity activity) {
		try {
			Intent intent = new Intent(Settings.ACTION_SETTINGS);// 系统设置
			activity.startActivity(intent);
			return true;
		} catch (ActivityNotFoundException e) {
		}
		return false;
	}

	public static boolean openNotificationSettings(Activity activity) {
		try {
			Intent intent = new Intent();
			String settingsCategory = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
					Settings.ACTION_APP_NOTIFICATION_SETTINGS :
					"android.settings.APP_NOTIFICATION_SETTINGS";
			String packageName = AppContext.getContext().getPackageName();
			int applicationUid = AppContext.getContext().getApplicationInfo().uid;
			//8.0手机
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				intent.setAction(settingsCategory);
				intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
			} else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
				// Above KitKat and below O the same action string is used, but the package and uid
				// travel in "app_package" and "app_uid" extras.
				intent.setAction(settingsCategory);
				intent.putExtra("app_package", packageName);
				intent.putExtra("app_uid", applicationUid);
			} else {
				// On KitKat and earlier, the app's details page is opened through a package: URI
				// instead.
				intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				intent.addCategory(Intent.CATEGORY_DEFAULT);
				intent.setData(Uri.parse("package:" + packageName));
			}
			activity.startActivity(intent);
			return true;
		} catch (ActivityNotFoundException e) {
			// False is returned only when neither this intent nor the general settings screen
			// resolves; other exceptions propagate.
			return openSystemSettings(activity);
		}
	}

	public static class NotificationStatus {
		/**
		 * -1 means unset; 1 means enabled, 0 disabled, and -2 to -9 an error or an unsupported
		 * platform, as set in queryNotificationStatus.
		 */
		public int code = -1;
		public String message = "";

		@Override
		public String toString() {
			return "code:" + code + " msg:" + message;
		}
	}
}
