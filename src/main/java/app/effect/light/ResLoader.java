/*
 * Makes sure the beauty filter resource bundle is present locally, downloading it when needed. The
 * constructor picks the URL, zip path and resource directory once by device bitness, then opens
 * the "beauty_filter_res" preferences. startDownload skips the work when the stored URL matches
 * and the resource directory is not empty. Otherwise it chains the steps from
 * ResourceDownloadFunction and ResourceUrlFunction on the io scheduler and delivers the outcome to
 * ResourceObserver on the main thread.
 */
package app.effect.light;

import android.content.Context;

import app.live.api.log.Logger2;
import app.live.api.config.ConfigService;
import app.task.listener.TaskListenerAdapter;
import app.common.DeviceInfo2;
import app.common.PreferenceHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class ResLoader {
  public String resDir;
  public String zipPath;
  /**
   * Boxed Boolean that initPaths auto-unboxes; it stops the path setup from running twice on one
   * instance.
   */
  public Boolean initialized = false;
  public PreferenceHelper cache;

  public String dirName = "light_assets";
  /**
   * Static, so initPaths on any instance overwrites it for all of them; startDownload reads it for
   * both the cache check and the download.
   */
  public static String downloadUrl = "https://download.example/res/light_assets_32bit_280.zip";
  public static String getDownloadUrl() {
    return downloadUrl;
  }

  public static String getResDir(ResLoader loader) {
    return loader.resDir;
  }

  public static String getZipPath(ResLoader loader) {
    return loader.zipPath;
  }

  public static PreferenceHelper getCache(ResLoader loader) {
    return loader.cache;
  }

  public ResLoader(Context context) {
    initPaths(context);
    // If context is null, initPaths returns early and leaves resDir and zipPath null.
    cache = PreferenceHelper.open(context, "beauty_filter_res");
  }

  public String getResPath() {
    // On a 64-bit device this gives <base>/livesdk_lib64/light_assets_64.
    return resDir + File.separator + dirName;
  }

  public static Observable<String> createUnzipObservable(ResLoader loader, String zipFilePath, String dstDir) {
    return loader.createUnzipObservable(zipFilePath, dstDir);
  }

  public static Observable<String> createDownloadObservable(ResLoader loader, String url, String path,
               ConfigService downloader, TaskListenerAdapter listener) {
    return loader.createDownloadObservable(url, path, downloader, listener);
  }

  public void startDownload(ConfigService downloader, final TaskListenerAdapter listener){
    // A null downloader returns before onStart, so the listener gets no callbacks at all.
    if (null == downloader) {
      Logger2.error("ResLoader", "downLoader obj is null");
      return;
    }
    if (listener != null) {
      listener.onStart();
    }
    Logger2.debug("ResLoader", "start");
    // 本地已是当前地址的资源且目录非空时，直接回调成功
    String cacheUrl = cache.getString("beauty_filter_url_local","");
    // Compares, ignoring case, against the URL stored under "beauty_filter_url_local".
    if (downloadUrl.equalsIgnoreCase(cacheUrl)) {
      File resDirectory = new File(resDir);
      // A directory that exists but is empty falls through to a fresh download.
      if (resDirectory.exists() && resDirectory.list().length != 0) {
        Logger2.info("ResLoader", "local is newest version !");
        if (listener != null) {
          // On this shortcut the listener gets onStart, onSuccess and onEnd in that order, all on
          // the calling thread.
          listener.onSuccess();
          listener.onEnd();
        }
        return;
      }
    }
    // subscribeOn runs the download chain on the io scheduler, and observeOn hands results to
    // ResourceObserver on the main thread.
    Observable.just(downloadUrl)
            .flatMap(new ResourceDownloadFunction(this, downloader, listener))
            .flatMap(new ResourceUrlFunction(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ResourceObserver(this, listener));
  }

  /*
    按设备位数确定下载地址、压缩包路径和资源目录，只初始化一次
   */
  public final void initPaths(Context context){
    // A null context returns before initialized is set, so a later call with a real context can
    // still set the paths.
    if (context == null) return;
    if(initialized) return;
    File filesDirFile = context.getDir(null, Context.MODE_PRIVATE);
    // The parent of the private directory from getDir is the base for both the zip path and the
    // resource directory.
    String baseDir = filesDirFile.getParentFile().getAbsolutePath();
    // The two branches differ only in the URL, the zip name, the resource directory and dirName,
    // for example res64.zip and livesdk_lib64 versus res.zip and livesdk_lib.
    if (DeviceInfo2.is64Bit(context)) {
      downloadUrl = "https://download.example/res/light_assets_64bit_280.zip";
      zipPath = baseDir + File.separator + "resLoader_download" + File.separator + "res64.zip";
      resDir = baseDir+File.separator + "livesdk_lib64";
      dirName = "light_assets_64";
    }else{
      downloadUrl = "https://download.example/res/light_assets_32bit_280.zip";
      zipPath = baseDir + File.separator + "resLoader_download" + File.separator + "res.zip";
      resDir = baseDir+File.separator + "livesdk_lib";
      dirName = "light_assets";
    }
    initialized = true;
  }

  /**
   * 下载资源base on RXjava的创建
   * @param url url
   * @param path 资源路径
   * @param downloader 下载实体
   * @param listener 下载过程监听
   */
  public final Observable<String> createDownloadObservable(final String url, final String path,
               final ConfigService downloader, final TaskListenerAdapter listener){
    // Deferred: nothing is fetched until the Observable is subscribed, and each subscription
    // fetches again.
    return Observable.create(new ResDownloadEmitter(this, downloader, url, path, listener));
  }

  /**
   * 解压资源
   * @param zipFilePath zip路径
   * @param dstDir 资源路径
   * @return observable
   */
  public final Observable<String> createUnzipObservable(final String zipFilePath,  final String dstDir) {
    // The zip file is deleted after unzipping, whatever the result.
    return Observable.create(new ResUnzipEmitter(this, zipFilePath, dstDir));
  }
}
