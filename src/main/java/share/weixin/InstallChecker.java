/*
 * Queries the WeChat API for its install state and supported API level and writes both into the
 * manager's volatile flags, which isWxShareSupported reads.
 */
package share.weixin;

/**
 * 微信安装检测任务。
 */
public class InstallChecker implements Runnable {
  public final WeixinShareManager manager;

  public InstallChecker(WeixinShareManager manager) {
    this.manager = manager;
  }

  @Override
  public void run() {
    try {
      WeixinShareManager.setWxInstalled(manager, WeixinShareManager.getWxApi(manager)
                                                                   .isWXAppInstalled());
      WeixinShareManager.setWxSupportApi(manager, WeixinShareManager.getWxApi(manager)
                                                                    .getWXAppSupportAPI());
    } catch (Throwable e) {
      WeixinShareManager.setWxInstalled(manager, false);
      WeixinShareManager.setWxSupportApi(manager, 0);
    }
  }
}
