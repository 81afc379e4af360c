/*
 * Base Application that publishes itself through a volatile static instance during
 * attachBaseContext. The assignment comes before PrivacyManager, AppContext and AppInitializer are
 * set up, and those steps use the subclass's isDebuggable, version code and version name.
 * getApplication and getApplicationContext both return that instance, which stays null until
 * attachBaseContext runs.
 */
package com.tencent.videolite.android.basicapi;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import app.startup2.AppInitializer;
import app.startup2.ApplicationHolder;
import app.info.AppInfo;
import app.core.AppContext;
import device.identity.PrivacyManager;

public abstract class BasicApplication extends Application implements AppInfo {
  public volatile static BasicApplication instance;

  public static Application getApplication() {
    return instance;
  }

  @CallSuper
  @Override
  public void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Assigned before the init calls below, so any of them that asks this object for its
    // application context gets this instance.
    instance = this;
    PrivacyManager.initialize(this);
    AppContext.setApplication(instance);
    AppContext.setDebuggable(isDebuggable());
    AppInitializer.init(instance, isDebuggable(), getVersionCode(), getVersionName(), new ApplicationHolder(this));
  }

  @CallSuper
  @Override
  public void onCreate() {
    super.onCreate();
  }

  @NonNull
  @Override
  public Context getApplicationContext() {
    // Returns the static instance rather than the framework's context, so the result is null if
    // called before attachBaseContext.
    return instance;
  }
}
