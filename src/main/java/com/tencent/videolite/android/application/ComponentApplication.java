/*
 * Base application that prepares the runtime for its subclasses. During attachBaseContext it
 * enables MultiDex, runs the basic setup in the superclass and Bootstrap, then applies the stored
 * PDPA privacy choice. onCreate then starts the SDK with the subclass's app name and debuggable
 * flag and sets up tracing.
 */
package com.tencent.videolite.android.application;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.multidex.MultiDex;

import com.tencent.videolite.android.basicapi.BasicApplication;
import app.core.AppContext;
import app.trace.Trace;
import e.n.E.a.g.a.config.BusinessConfigKeys;
import device.identity.PrivacyManager;
import app.sdk.SdkInitializer;
import app.task.Bootstrap;
import app.startup.LogDelegate;

public abstract class ComponentApplication extends BasicApplication {

  @CallSuper
  @Override
  public void attachBaseContext(Context base) {
    // Runs before super.attachBaseContext so classes in secondary dex files can be loaded by every
    // later init step.
    MultiDex.install(base);
    super.attachBaseContext(base);
    Bootstrap.init();

    // Runs after super.attachBaseContext, because BasicApplication calls PrivacyManager.initialize
    // there.
    PrivacyManager.applyPrivacyStatus(this, BusinessConfigKeys.userAuthorizationPdpa.getValue());
  }

  @CallSuper
  @Override
  public void onCreate() {
    super.onCreate();
    SdkInitializer.init(getApplication(), getAppName(), isDebuggable());
    Trace.init(new LogDelegate(this), AppContext.isDebugMode());
  }
}
