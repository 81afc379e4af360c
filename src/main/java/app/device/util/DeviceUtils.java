/*
 * Reads device, screen, memory and package facts and stores each in a public static field shared
 * across the process. Most getters fill their field on first use and treat a sentinel (-1, 0, null
 * or empty) as not yet read. Where a failure stores a non-sentinel value, that read is never tried
 * again. initDeviceInfo fills the version name, screen sizes, resolution flag and CPU count in one
 * pass, and initScreenInfo can also be called alone to refresh the screen fields.
 */
package app.device.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import app.network.AppUtils;
import app.network.AppUtils2;
import app.startup2.AppInitializer;
import e.n.E.a.e.view.StringUtils;
import app.trace.Trace;
import monitor.TelephonyHooks;

import java.io.File;

public class DeviceUtils {

  /**
   * Starts true; initScreenInfo may set it false, and nothing in this class sets it back.
   */
  public static boolean isHighResolution = true;
  public static int screenShortSide = 0;
  public static int screenLongSide = 0;
  public static float density;
  public static String deviceModel = null;
  public static String appVersionName = null;
  public static String cpuCoreInfo = null;
  public static String osVersion = "";
  public static String deviceInfo = "";
  public static long appModifiedTime = -1;
  public static String appVersion = "";
  /**
   * The package's version name, read in initDeviceInfo.
   */
  public static String versionName = "";
  public static int screenLayout;
  public static int densityDpi = -1;
  public static String brand = null;
  public static long totalMemory = 0;
  public static String totalMemoryText = null;

  /**
   * 获取APK文件更新时间
   */
  public static long getAppModifiedTime() {
    // -1 means not read yet. A failure stores 0, so a failed read is not retried.
    if (appModifiedTime != -1) {
      return appModifiedTime;
    }

    PackageManager manager = AppInitializer.getAppContext().getPackageManager();

    String fileName = null;
    try {
      ApplicationInfo info = manager.getApplicationInfo(AppInitializer.getAppContext()
          .getPackageName(), 0);
      fileName = info.sourceDir;
      File fp = new File(fileName);
      // lastModified is in milliseconds, so this caches whole seconds, e.g. 5500 ms becomes 5. A
      // file that cannot be read gives 0.
      appModifiedTime = fp.lastModified() / 1000;
    } catch (Throwable e) {
      appModifiedTime = 0;
    }

    return appModifiedTime;
  }

  public static String getTotalMemoryText(Context context) {
    if (totalMemoryText == null) {
      long totleMemory = getTotalMemory(context);

      // A total of zero or less is formatted but not cached, so the next call asks for memory
      // again.
      if (totleMemory <= 0) {
        return StringUtils.formatFileSize(totleMemory);
      }

      totalMemoryText = StringUtils.formatFileSize(totleMemory);
    }

    return totalMemoryText;
  }

  public static String getBrand() {
    if (brand == null) {
      try {
        brand = Build.BRAND;
      } catch (Throwable e) {
        brand = "";
      }
    }

    return brand;
  }

  /**
   * 获取版本
   */
  public static String getAppVersion() {
    return appVersion;
  }


  /**
   * 获取屏幕宽高度最长值
   *
   * @return 屏幕宽高度最长值
   */
  public static int getScreenLongSide() {
    // Zero means unknown. If display metrics cannot be read, both sides stay 0 and every call
    // tries again.
    if (0 == screenLongSide) {
      updateScreenSize();
    }
    return screenLongSide;
  }

  /**
   * 获取屏幕宽高度最短值
   *
   * @return 屏幕宽高度最短值
   */
  public static int getScreenShortSide() {
    if (0 == screenShortSide) {
      updateScreenSize();
    }
    return screenShortSide;
  }

  /**
   * 获取densityDpi
   */
  public static int getDensityDpi() {
    // A negative value means not read yet. Null metrics or an exception store 0, which is then
    // returned without another attempt.
    if (densityDpi < 0) {
      try {
        DisplayMetrics metrics = getDisplayMetrics();
        if (metrics != null) {
          densityDpi = metrics.densityDpi;
        } else {
          densityDpi = 0;
        }
      } catch (Exception ex) {
        densityDpi = 0;
      }

    }
    return densityDpi;
  }

  /**
   * 获取屏幕布局
   */
  public static int getScreenLayout() {
    try {
      // The masked size is cached. A masked result of 0 is read again on every call, and missing
      // resources give the normal size without caching it.
      if (screenLayout == 0) {
        Resources resources = AppInitializer.getAppContext().getResources();

        if (resources == null || resources.getConfiguration() == null) {
          return Configuration.SCREENLAYOUT_SIZE_NORMAL;
        }
        screenLayout = resources.getConfiguration().screenLayout
            & Configuration.SCREENLAYOUT_SIZE_MASK;
      }
      return screenLayout;
    } catch (Throwable e) {
      return Configuration.SCREENLAYOUT_SIZE_NORMAL;
    }
  }

  /**
   * Returns null, after tracing, when the app context has no resources; callers here check for
   * null.
   */
  public static DisplayMetrics getDisplayMetrics() {
    Resources resource = AppInitializer.getAppContext().getResources();
    if (resource == null) {

      Trace.traceIllegal("DeviceUtils", "getDisplayMetrics", "Get Resource fail");
      return null;
    }

    return resource.getDisplayMetrics();
  }

  /**
   * 用当前界面信息更新屏幕大小信息
   */
  public static void updateScreenSize() {
    // Both sides come from the current metrics whatever the orientation. Null metrics leave the
    // old values unchanged.
    DisplayMetrics metrics = getDisplayMetrics();
    if (metrics != null) {
      screenShortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
      screenLongSide = Math.max(metrics.widthPixels, metrics.heightPixels);
    }
  }

  //判断是否为大屏
  public static boolean isLargeScreen() {
    // Android's size constants grow with screen size, so both large and extra-large screens count
    // here.
    return getScreenLayout() >= Configuration.SCREENLAYOUT_SIZE_LARGE;
  }

  /**
   * 设备信息
   */
  public static synchronized String getDeviceModel() {
    // The model is queried again on every call while the cached value is null or empty. The method
    // is synchronized so that concurrent first calls do not race on the field.
    if (TextUtils.isEmpty(deviceModel)) {
      deviceModel = TelephonyHooks.getModel();
    }
    return deviceModel;
  }

  /**
   * When the app was first installed, in milliseconds; 0 when the package cannot be read.
   */
  public static long getInstallTime() {
    try {
      Context context = AppInitializer.getAppContext();
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
    } catch (Throwable e) {
      return 0;
    }
  }

  public static String getDeviceName() {
    return Build.MODEL;
  }

  public static void initDeviceInfo() {
    try {
      Context context = AppInitializer.getAppContext();
      String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
      // A null version name becomes "", so the field is never null after this runs.
      versionName = name == null ? "" : name;
    } catch (Throwable e) {
      versionName = "";
    }
    initScreenInfo();
    appVersionName = AppUtils2.getVersionName();
    // Stored as decimal text, e.g. 8 cores gives "8".
    cpuCoreInfo = getCpuCoreCount() + "";
  }

  public static void initScreenInfo() {
    Resources resources = AppUtils.getResources();
    if (resources == null) {
      Trace.traceIllegal("DeviceUtils", "initScreenInfo", "Get Resource fail");
      return;
    }

    int orientatoion = resources.getConfiguration().orientation;
    // In portrait the width is the short side and in landscape the height is. Any other
    // orientation falls back to the minimum and maximum of the two.
    if (orientatoion == Configuration.ORIENTATION_PORTRAIT) {
      screenShortSide = resources.getDisplayMetrics().widthPixels;
      screenLongSide = resources.getDisplayMetrics().heightPixels;
    } else if (orientatoion == Configuration.ORIENTATION_LANDSCAPE) {
      screenShortSide = resources.getDisplayMetrics().heightPixels;
      screenLongSide = resources.getDisplayMetrics().widthPixels;
    } else {
      int _width = resources.getDisplayMetrics().widthPixels;
      int _height = resources.getDisplayMetrics().heightPixels;
      screenShortSide = Math.min(_width, _height);
      screenLongSide = Math.max(_width, _height);
    }

    density = resources.getDisplayMetrics().density;

    final int LONG_SIDE_THRESHOLD = 800;
    // Takes the larger of the two fields, so the test below uses the true long side even if the
    // orientation branches left them swapped.
    int longSide = screenShortSide > screenLongSide ? screenShortSide : screenLongSide;
    // Example: a 720x1280 portrait screen at density 2.0 has a long side of 1280 and a density
    // above 1, so the flag stays true. A 480x800 screen at density 1.0 fails the density test and
    // is marked low resolution.
    if (longSide < LONG_SIDE_THRESHOLD || density <= 1) {
      isHighResolution = false;
    }
    // Joins the model, SDK level and OS release with commas.
    deviceInfo = getDeviceModel() + "," + Build.VERSION.SDK + "," + Build.VERSION.RELEASE;
    osVersion = Build.VERSION.RELEASE;
  }

  public static int getCpuCoreCount() {
    return Runtime.getRuntime().availableProcessors();
  }

  public static long getTotalMemory(Context context) {
    // A null context returns 0 without touching the cache.
    if (context == null) {
      Trace.trace("DeviceUtils", "getTotalMem", "context is null");
      return 0;
    }

    // Only a positive total is cached. A 0 from a missing service or an exception is tried again
    // on the next call.
    if (totalMemory > 0) {
      return totalMemory;
    }

    try {
      ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
      ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      if (activityManager == null) {
        return 0;
      }

      activityManager.getMemoryInfo(memoryInfo);
      totalMemory = memoryInfo.totalMem;
      return totalMemory;
    } catch (Throwable e) {
      Trace.trace("DeviceUtils", "getCurrentAvailMem", Log.getStackTraceString(e));
    }
    return 0;
  }
}
