/*
 * Unzips an archive when subscribed. It emits the destination directory on success and an error
 * otherwise, deleting the archive in both cases.
 */
package app.effect.light;

import app.live.api.log.Logger2;
import app.common.EnvFileStore;
import app.live.sdk.util.ZipUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class ResUnzipEmitter implements ObservableOnSubscribe<String> {

  public final ResLoader loader;
  public final String zipFilePath;
  public final String dstDir;
  public ResUnzipEmitter(
      ResLoader loader,
      String zipFilePath,
      String dstDir) {
    this.loader = loader;
    this.zipFilePath = zipFilePath;
    this.dstDir = dstDir;
  }

  @Override
  public void subscribe(ObservableEmitter<String> emitter) throws Exception {
    Logger2.info("ResLoader", "unzip zipFilePath:" + zipFilePath + " dstDir:" + dstDir);
    int code = ZipUtils.unzip(zipFilePath, dstDir);
    // Deleted before the result is checked, so a failed unzip also removes the archive and another
    // attempt has to download it again.
    EnvFileStore.deleteFile(zipFilePath);
    Logger2.info("ResLoader", "delete dir " + zipFilePath);
    // ZipUtils returns 0 on success: code 0 emits dstDir, while any other code, such as 1, emits
    // the "unzip fail!" error.
    if (code == 0) {
      Logger2.info("ResLoader", "unzip is ok!");
      emitter.onNext(dstDir);
    } else {
      Logger2.getInstance().error("解压美颜滤镜资源失败", "ResLoader", "src path = " + zipFilePath + ", dst dir = " + dstDir);
      emitter.onError(new Throwable("unzip fail!"));
    }
  }
}
