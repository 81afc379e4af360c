/*
 * Starts effect material downloads and tracks them by URL. fetch builds the zip path from the
 * item's name and rejects any name whose canonical path leaves the download directory. For an
 * accepted name it registers a LiveData under the item's URL in taskMap and starts the download
 * through ConfigService with the shared EffectDownloadCallback. That callback later reads taskMap
 * and calls unzipFile. The returned LiveData carries the item with its status: downloading, or
 * failed when there is no downloader or the name is rejected.
 */
package app.effect.light;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;

import app.live.api.log.Logger2;
import app.live.api.config.ConfigListener;
import app.live.api.config.ConfigService;
import app.live.api.effect.EffectFetcher;
import app.live.sdk.util.ZipUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class EffectDownloadService implements EffectFetcher {

  public final Context context;
  /**
   * Maps each URL to its LiveData. Entries are added in fetch and read by the callback, and a
   * second fetch of the same URL replaces the earlier LiveData, so only the newest one gets the
   * result.
   */
  public HashMap<String, MutableLiveData<EffectProcessItem>> taskMap;
  public ConfigService downloader;
  /**
   * A single listener serves every download and tells them apart by URL.
   */
  public ConfigListener callback = new EffectDownloadCallback(this);

  public EffectDownloadService(Context context, ConfigService downloadService) {
    this.context = context;
    this.downloader = downloadService;
    taskMap = new HashMap<>();
  }

  /**
   * These static accessors let EffectDownloadCallback reach the map and the unzip step through a
   * service instance.
   */
  public static HashMap<String, MutableLiveData<EffectProcessItem>> getTaskMap(EffectDownloadService service) {
    return service.taskMap;
  }

  public static int unzipFile(EffectDownloadService service, String zipFilePath, String dstDir) {
    return service.unzipFile(zipFilePath, dstDir);
  }

  @Override
  public LiveData<EffectProcessItem> fetch(EffectProcessItem effectProcessItem) {
    Logger2.debug("LightEffectDownloadService", "start download:" + effectProcessItem.id);
    MutableLiveData<EffectProcessItem> ret = new MutableLiveData<>(effectProcessItem);
    if (downloader != null) {
      String downloadPath = getDownloadPath(effectProcessItem.name);
      // A name such as "../x" resolves outside .material_download_dir, so the item is marked
      // failed and no download starts.
      if (isInsideDownloadDir(downloadPath)) {
        effectProcessItem.downloadStatus = EffectProcessItem.EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_DOWNLOADING;
        taskMap.put(effectProcessItem.url, ret);
        downloader.fetch(effectProcessItem.url, downloadPath, 4, -1, callback);
      } else {
        Logger2.warn("LightEffectDownloadService", "invalid download name:" + effectProcessItem.name);
        effectProcessItem.downloadStatus = EffectProcessItem.EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_FAILED;
      }
    } else {
      Logger2.warn("LightEffectDownloadService", "no downloader:");
      effectProcessItem.downloadStatus = EffectProcessItem.EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_FAILED;
    }
    // Posted in every branch so observers get the status set above; the value is the same item
    // that was passed in.
    ret.postValue(effectProcessItem);
    return ret;
  }

  public final String getDownloadPath(String fileName) {
    // Produces <external files dir>/.material_download_dir/<name>.zip, with the name inserted
    // unchanged.
    return context.getExternalFilesDir(null).getAbsolutePath() + File.separator + ".material_download_dir"
        + File.separator + fileName + ".zip";
  }

  private boolean isInsideDownloadDir(String path) {
    try {
      File base = new File(context.getExternalFilesDir(null), ".material_download_dir").getCanonicalFile();
      File target = new File(path).getCanonicalFile();
      // Canonicalising first resolves ".." segments and links. Appending the separator stops a
      // sibling such as ".material_download_dir2" from matching, and the base directory itself is
      // not accepted. An IOException counts as outside.
      return target.getPath().startsWith(base.getPath() + File.separator);
    } catch (IOException e) {
      return false;
    }
  }

  public final int unzipFile(String zipFilePath, String dstDir) {
    Logger2.info("LightEffectDownloadService", "unzip zipFilePath:" + zipFilePath + " dstDir:" + dstDir);
    // Returns the ZipUtils code unchanged; callers treat 0 as success.
    int code = ZipUtils.unzip(zipFilePath, dstDir);
    Logger2.info("LightEffectDownloadService", "delete dir " + zipFilePath);
    if (code == 0) {
      Logger2.info("LightEffectDownloadService", "unzip is ok!");
    } else {
      Logger2.info("LightEffectDownloadService", "unzip failed!code:" + code);
    }
    return code;
  }
}
