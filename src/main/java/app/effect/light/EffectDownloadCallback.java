/*
 * Receives download results for EffectDownloadService and turns them into status updates on the
 * LiveData registered for each URL in the service's task map. On failure it deletes the partial
 * file and marks the item failed. On success it unzips the archive into the item's resPath,
 * deletes the archive, and marks the item downloaded or failed based on the unzip code. A URL that
 * isn't in the task map is only logged.
 */
package app.effect.light;

import androidx.lifecycle.MutableLiveData;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;

import app.live.api.log.Logger2;
import app.live.api.config.ConfigListener;
import app.common.EnvFileStore;

public class EffectDownloadCallback implements ConfigListener {

  public final EffectDownloadService service;

  public EffectDownloadCallback(EffectDownloadService service) {
    this.service = service;
  }

  @Override
  public void onFail(int errCode, String url, String filepath) {
    Logger2.getInstance().error("下载Light特效失败", "LightEffectDownloadService",
            "download failed! errorCode: " + errCode + ", url:" + url + ", savePath:"+ filepath);
    // The file is deleted only for URLs in the task map; for an unknown URL the file is left in
    // place.
    if (EffectDownloadService.getTaskMap(service).containsKey(url)) {
      EnvFileStore.deleteFile(filepath);

      MutableLiveData<EffectProcessItem> dataMutableLiveData =
              EffectDownloadService.getTaskMap(service).get(url);
      // Nothing is posted when the LiveData or its value is missing, even though the file was
      // already deleted above.
      if(dataMutableLiveData == null || dataMutableLiveData.getValue() == null) return;

      EffectProcessItem tmp = dataMutableLiveData.getValue();
      tmp.downloadStatus = EffectProcessItem.EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_FAILED;
      // postValue may be called from any thread and delivers on the main thread; observers receive
      // the same item object, changed in place.
      dataMutableLiveData.postValue(tmp);
    } else {
      Logger2.warn("LightEffectDownloadService", "url not in task list!");
    }
  }

  @Override
  public void onProgress(String url, long total, int precent, int type) { }

  @Override
  public void onSuccess(String url, String fileName) {
    if (EffectDownloadService.getTaskMap(service).get(url) != null) {
      MutableLiveData<EffectProcessItem> dataMutableLiveData =
              EffectDownloadService.getTaskMap(service).get(url);
      // unzip the file
      if (dataMutableLiveData != null && dataMutableLiveData.getValue() != null) {
        int ret = EffectDownloadService.unzipFile(service, fileName, dataMutableLiveData.getValue().resPath);

        // The archive is removed whether or not the unzip succeeded.
        EnvFileStore.deleteFile(fileName);

        EffectProcessItem tmp = dataMutableLiveData.getValue();
        // A code of 0 counts as success; any other code, for example 1, marks the item FAILED.
        tmp.downloadStatus = ret == 0
                ? EffectProcessItem.EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_DOWNLOADED
                : EffectProcessItem.EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_FAILED;
        dataMutableLiveData.postValue(tmp);
      }
    } else {
      Logger2.warn("LightEffectDownloadService", "url not in task list!");
    }
  }

  @Override
  public void onDownloadStateChanged(int errCode, String url, String filepath, int type) {

  }
}
