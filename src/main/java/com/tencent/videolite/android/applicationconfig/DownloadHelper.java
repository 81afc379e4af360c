/*
 * Chooses the download path for a URL and sets up the download stack. A debug override kept in a
 * key-value item (debugDownloadType) can force the P2P check true or false. Otherwise the decision
 * falls to isUrlEligible, which first requires external storage. init brings up DownloadModule and
 * then registerComponents, which binds the core module, callback registry, ApkManager and carrier
 * listener.
 */
package com.tencent.videolite.android.applicationconfig;

import android.content.Context;
import android.webkit.URLUtil;

import androidx.annotation.IntDef;

import e.n.E.apk.api.ApkManager;
import app.device.util.StorageUtils;
import app.bootstrap.CarrierStateListener;
import app.bootstrap.DownloadConfigProvider;
import app.bootstrap.DownloadKeyProvider;
import app.bootstrap.NoopCallback;
import app.bootstrap.NoopStateListener;
import app.bootstrap.TaskPostAdapter;
import lib.base.component.app.callbacks.CallbackRegistry;
import app.core.AppContext;
import app.trace.Trace;
import app.net.download.FileDownloadCall;
import app.download.impl.DownloadModule;
import jalmerex.helper.KcStateDispatcher;
import app.kv.item.IntItem;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DownloadHelper {

  @Retention(RetentionPolicy.SOURCE)
  @IntDef({DownloadType.TYPE_DEFAULT, DownloadType.TYPE_P2P, DownloadType.TYPE_SYSTEM,
      DownloadType.TYPE_HTTP})
  public @interface DownloadType {

    // These four values are the only ones the IntDef allows for debugDownloadType.
    int TYPE_DEFAULT = 0;
    int TYPE_P2P = 1;
    int TYPE_SYSTEM = 2;
    int TYPE_HTTP = 3;
  }

  /**
   * Stored under "kv_debug_download_type". Its default, TYPE_DEFAULT, makes the decision fall
   * through to the URL check.
   */
  public static IntItem debugDownloadType = new IntItem("kv_debug_download_type",
      DownloadType.TYPE_DEFAULT);

  public static boolean canUseP2p(String url) {
    return isDebugTypeAllowed(url);
  }

  public static boolean isDebugTypeAllowed(String url) {
    @DownloadType
    int downloadType = debugDownloadType.getValue();
    // Example: a stored 2 (TYPE_SYSTEM) returns false for any URL. A stored 0, or any value
    // outside the listed cases, goes to isUrlEligible(url).
    switch (downloadType) {
      case DownloadType.TYPE_P2P:
        return true;
      case DownloadType.TYPE_SYSTEM:
      case DownloadType.TYPE_HTTP:
        return false;
      default:
        return isUrlEligible(url);
    }
  }

  public static boolean isUrlEligible(String url) {
    // When external storage is unavailable, false is returned before the URL is examined.
    if (!StorageUtils.isExternalStorageAvailable()) {
      return false;
    }
    if (URLUtil.isHttpsUrl(url)) {
    }
    return false;
  }

  /**
   * Gives the same result as isUrlEligible for the same URL.
   */
  public static boolean isDefaultDownload(String url) {
    return isUrlEligible(url);
  }

  /**
   * Begin and end traces test the same flag, so they are always paired. DownloadModule.init runs
   * before the registrations.
   */
  public static void init(Context context) {
    if (AppContext.isDebugMode()) {
      Trace.beginTrace("launch_application", "DownloadHelper.init()", "init()");
    }
    DownloadModule.init(context, new DownloadConfigProvider());
    registerComponents();
    if (AppContext.isDebugMode()) {
      Trace.endTrace("launch_application", "DownloadHelper.init()", "init()");
    }
  }

  /**
   * ApkManager.register runs before ApkManager.setListener. The carrier-state listener is added
   * last, on the KcStateDispatcher singleton.
   */
  public static void registerComponents() {
    app.download.core.DownloadModule.initModule(FileDownloadCall.class, new DownloadKeyProvider());
    CallbackRegistry.register(new NoopCallback(), new TaskPostAdapter());

    ApkManager.register();
    ApkManager.setListener(new NoopStateListener());
    KcStateDispatcher.getInstance().addListener(new CarrierStateListener());
  }
}
