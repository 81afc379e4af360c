/*
 * Relays login and AV-init results to the loading module. Failures write an error title that
 * includes the code onto the toolbar. AV-init success re-enables the toolbar and starts the
 * module's login check.
 */
package app.fenrerix.listeners;

import com.tencent.ilive.pages.fenrerix.bizmodule.LoadingModule;

import app.live.login.api.LoginCallback;

public class LoadingLoginListener implements LoginCallback {

  public final LoadingModule module;

  public LoadingLoginListener(LoadingModule loadingModule) {
    this.module = loadingModule;
  }

  @Override
  public void onLoginFail(int errCode, String msg) {
    module.getLog().e("LoadingModule", "onLoginFail--errCode=" + errCode);
    // The code is embedded in the title. For example, errCode 7 yields "登录失败（7）" followed by a
    // line break and the retry hint.
    module.toolbar.setTitle("登录失败（" + errCode + "）\n请重新登录后重试");
  }

  @Override
  public void onLoginSuccess() {
    // Only logs, at error level; no UI change happens on login success.
    module.getLog().e("LoadingModule", "login success");
  }

  @Override
  public void onAvInitSuccess() {
    module.getLog().e("LoadingModule", "AvInit success");
    // The toolbar is enabled before checkLoginState runs, so whatever that check triggers finds it
    // active.
    module.toolbar.onEnable();
    module.checkLoginState();
  }

  @Override
  public void onAvInitFail(int errCode) {
    module.getLog().e("LoadingModule", "onAvInitFail");
    module.toolbar.setTitle("直播组件初始化失败（" + errCode + "）\n请重启APP后重试");
  }
}
