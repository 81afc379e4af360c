/*
 * Feeds ConfigService download callbacks for ResLoader into an RxJava emitter. Success emits the
 * source's savePath, failure emits an error, and progress values are passed to the source's task
 * listener when one is set.
 */
package app.effect.light;

import app.live.api.log.Logger2;
import app.live.api.config.ConfigListener;
import app.task.listener.TaskListenerAdapter;

import io.reactivex.ObservableEmitter;

public class ResDownloadCallback implements ConfigListener {

  public final ResDownloadEmitter source;
  public final ObservableEmitter<String> emitter;

  public ResDownloadCallback(ResDownloadEmitter source,
      ObservableEmitter<String> emitter) {
    this.source = source;
    this.emitter = emitter;
  }

  @Override
  public void onSuccess(String url, String fileName) {
    Logger2.info("ResLoader", "onSuccess url:" + url + "savePath:" + fileName);
    // Emits the savePath given to the emitter, not the fileName reported by the downloader.
    emitter.onNext(source.savePath);
  }

  @Override
  public void onFail(int errCode, String url, String fileName) {
    Logger2.getInstance().error("下载美颜滤镜资源失败", "ResLoader",
        "onFail url:" + url + " error code:" + errCode + " savePath:" + fileName);
    // The error ends the stream, so RxJava drops any later onNext for this subscription.
    emitter.onError(new Throwable("download fail!"));
  }

  @Override
  public void onDownloadStateChanged(int errCode, String errMsg, String fileName, int type) {

  }
  @Override
  public void onProgress(String taskId, long total, int progress, int type) {
    // Progress is forwarded only when a listener was supplied; success and failure never reach it
    // here.
    TaskListenerAdapter listener = source.listener;
    if (listener != null) {
      listener.onProgress(progress);
    }
  }
}
