/*
 * Keeps the app's launch state in static fields. hotLaunch takes the first-run-after-install flag
 * once, at class load; after that only setHotLaunch changes it. launchWay defaults to the cold
 * value "1". init, called by VideoLiteApplication only with a main-process delegate, registers
 * AppLifecycle with a LaunchCallback and adds launchListener to the AppStateListenerBase
 * singleton. consumeHotLaunch clears the persisted flag and returns the in-memory value.
 */
package com.tencent.videolite.android.applicationconfig;

import androidx.annotation.StringDef;

import app.bootstrap.AppLifecycleAdapter;
import app.bootstrap.LaunchCallback;
import app.core.AppContext;
import app.trace.Trace;
import e.n.E.a.g.a.config.BusinessConfigKeys;
import app.lifecycle.AppLifecycle;
import app.lifecycle.AppStateListenerBase;
import app.startup.ApplicationDelegate;
import app.startup.MainAppDelegate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LifeCycleHelper {

  /**
   * Read once when the class is initialized, so later writes to the config value do not change
   * this field.
   */
  public static boolean hotLaunch = BusinessConfigKeys.appFirstRunAfterInstall.getValue();
  @Retention(RetentionPolicy.SOURCE)
  @StringDef(value = {LaunchWay.COLD_LAUNCH, LaunchWay.HOT_LAUNCH})
  public @interface LaunchWay {
    String COLD_LAUNCH = "1";
    String HOT_LAUNCH = "2";
  }

  public static String launchWay = LaunchWay.COLD_LAUNCH;
  public static AppStateListenerBase.ConfigResetCallback launchListener = new AppLifecycleAdapter();

  public static boolean setHotLaunch(boolean hotLaunch) {
    // Returns the value just assigned.
    return LifeCycleHelper.hotLaunch = hotLaunch;
  }

  public static void init(MainAppDelegate delegate) {
    if (AppContext.isDebugMode()) {
      Trace.beginTrace("launch_application", "LifeCycleHelper.init()", "init()");
    }
    AppLifecycle.init(ApplicationDelegate.getApplication(), new LaunchCallback(delegate));
    AppStateListenerBase.getInstance().addListener(launchListener);
    if (AppContext.isDebugMode()) {
      Trace.endTrace("launch_application", "LifeCycleHelper.init()", "init()");
    }
  }

  public static boolean consumeHotLaunch() {
    // Example: on a first run the flag is true, so hotLaunch is true from class load. This call
    // stores false, yet it still returns true, because hotLaunch was captured earlier.
    if (BusinessConfigKeys.appFirstRunAfterInstall.getValue()) {
      // 第一次运行之后，手动更新一下重置值
      BusinessConfigKeys.appFirstRunAfterInstall.setValue(false);
    }
    return hotLaunch;
  }
}
