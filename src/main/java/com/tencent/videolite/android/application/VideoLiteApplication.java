/*
 * Application entry point. attachBaseContext picks one ApplicationDelegate for the current process
 * and forwards each later lifecycle, configuration and memory callback to it. onCreate runs the
 * shared helpers. Heavier setup (initAsync) starts only when the user-authorization PDPA flag is
 * true, and it runs at most once per process because of a static guard. The lifecycle helper is
 * wired up only when the main-process delegate is in use, and AppStartHelper.markInitialized
 * closes the sequence.
 */
package com.tencent.videolite.android.application;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.tencent.videolite.android.applicationconfig.LifeCycleHelper;
import e.n.E.a.e.view.ProcessUtils;
import app.bootstrap.ActivityInjectHelper;
import app.bootstrap.AppStartHelper;
import app.bootstrap.H5Helper;
import app.bootstrap.ImageLoaderInit;
import app.bootstrap.ServiceInitHelper;
import app.core.AppContext;
import e.n.E.a.g.a.config.BusinessConfigKeys;
import app.startup.ApplicationDelegate;
import app.startup.DebugAppDelegate;
import app.startup.InitThread;
import app.startup.MainAppDelegate;
import app.startup.ReleaseAppDelegate;

public class VideoLiteApplication extends ComponentApplication {
  /**
   * Set before any work in initAsync, so any repeated call returns at once instead of starting a
   * second InitThread.
   */
  public static boolean initialized;
  public ApplicationDelegate delegate;

  public static ApplicationDelegate getDelegate(VideoLiteApplication application) {
    return application.delegate;
  }

  @Override
  public void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Set after super.attachBaseContext, so the Trace.init in ComponentApplication.onCreate, which
    // runs later, reads false.
    AppContext.setDebugMode(false);
    // The main process gets MainAppDelegate, the service process gets DebugAppDelegate, and every
    // other process gets ReleaseAppDelegate, so delegate is non-null for all later callbacks.
    if (ProcessUtils.isMainProcess()) {
      delegate = new MainAppDelegate();
    } else if (ProcessUtils.isServiceProcess()) {
      delegate = new DebugAppDelegate();
    } else {
      delegate = new ReleaseAppDelegate();
    }
    delegate.attachBaseContext(base);
  }

  public void initAsync() {
    if (initialized) {
      return;
    }
    initialized = true;
    // Order: the delegate's onCreate, then its delayed services, then the background InitThread
    // started with this application.
    delegate.onCreate();
    delegate.initDelayedServices();
    InitThread initThread = new InitThread(this, "application init");
    initThread.start();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    delegate.onConfigurationChanged(newConfig);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    ServiceInitHelper.init();
    AppStartHelper.init();

    // Without the stored authorization, onCreate skips initAsync but still runs the image loader,
    // activity injection and H5 setup below.
    if (BusinessConfigKeys.userAuthorizationPdpa.getValue()) {
      initAsync();
    }
    ImageLoaderInit.init();
    ActivityInjectHelper.init();
    H5Helper.syncInit();

    // LifeCycleHelper.init needs a MainAppDelegate, so only the main process registers the
    // lifecycle callbacks.
    if (delegate instanceof MainAppDelegate) {
      LifeCycleHelper.init((MainAppDelegate)delegate);
    }

    // Kept last, so it marks the end of every init step above.
    AppStartHelper.markInitialized();
  }


  @Override
  public String getVersionName() {
    // Read by BasicApplication.attachBaseContext and passed to AppInitializer.init, together with
    // getVersionCode.
    return "3.1.00.20093";
  }

  @Override
  public int getVersionCode() {
    return 20093;
  }

  @Override
  public boolean isDebuggable() {
    // Returns false in every process. This value goes to AppContext.setDebuggable and
    // SdkInitializer.init.
    return false;
  }

  @Override
  @NonNull
  public String getAppName() {
    // Each process reports its own process name, so SdkInitializer.init receives a different app
    // name per process.
    return ProcessUtils.getProcessName();
  }


  @Override
  public void onLowMemory() {
    super.onLowMemory();
    delegate.onTerminate();
  }

  @Override
  public void onTrimMemory(int level) {
    super.onTrimMemory(level);
    delegate.onTrimMemory(level);
  }
}
