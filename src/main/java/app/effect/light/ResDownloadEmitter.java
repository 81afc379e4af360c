/*
 * Starts one resource download each time the Observable is subscribed, wiring a new
 * ResDownloadCallback to that subscriber's emitter.
 */
package app.effect.light;

import app.live.api.config.ConfigListener;
import app.live.api.config.ConfigService;
import app.task.listener.TaskListenerAdapter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class ResDownloadEmitter implements ObservableOnSubscribe<String> {
  // 归属于哪个resloader
  public final ResLoader loader;
  // 下载资源用的下载器
  public final ConfigService downloader;
  // 下载地址
  public final String url;
  // 文件保存路径
  public final String savePath;
  // 异步任务监听接口
  public final TaskListenerAdapter listener;

  public ResDownloadEmitter(
      ResLoader loader,
      ConfigService downloader,
      String url, String savePath,
      TaskListenerAdapter listener) {
    this.loader = loader;
    this.downloader = downloader;
    this.url = url;
    this.savePath = savePath;
    this.listener = listener;
  }

  @Override
  public void subscribe(ObservableEmitter<String> emitter) throws Exception {
    // Each subscription starts a separate fetch of the same url into the same savePath, and
    // results go only to that subscription's emitter.
    ConfigListener callback = new ResDownloadCallback(this, emitter);
    downloader.fetch(url, savePath, 2, -1, callback);
  }
}
