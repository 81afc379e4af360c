/*
 * Handles loading-page actions: close, load success, retry, failure view and loading view. Each
 * action except close builds a report event from the module's reportService and sends it through
 * module.reportEvent. All events share the "loading_page" tag and the "加载页面" sub-category; name
 * and key tell them apart. Retry also resets the toolbar and restarts preparation or AV init,
 * depending on the LyricSource state.
 */
package app.fenrerix.listeners;

import android.app.Activity;

import com.tencent.ilive.pages.fenrerix.bizmodule.LoadingModule;

import app.live.api.report.EventBuilder;
import app.player.lyrics.LyricManager;
import e.n.e.contracts.ActionCallback;
import app.lyric.source.LyricSource;

public class LoadingPageCallback implements ActionCallback {

  public final LoadingModule module;

  public LoadingPageCallback(LoadingModule loadingModule) {
    this.module = loadingModule;
  }

  @Override
  public void onCloseClick() {
    // The module's context is cast to Activity, so the loading page must be hosted by an Activity
    // or this throws ClassCastException.
    Activity activity = (Activity) LoadingModule.contextOf(module);
    activity.finish();
  }

  @Override
  public void onLoadSuccess() {
    EventBuilder event = module.reportService.newEvent();
    event.setTag("loading_page");
    event.setSubCategory("加载页面");
    event.setName("loading");
    event.setMessage("加载中");
    event.setKey("success");
    event.setValue("开播准备页加载结果（后台）");
    // Only the success event carries the extra "zt_str1" value of 1.
    event.addKeyValue("zt_str1", 1);
    module.reportEvent(event);
  }

  @Override
  public void onRetryClick() {
    EventBuilder event = module.reportService.newEvent();
    event.setTag("loading_page");
    event.setSubCategory("加载页面");
    event.setName("fail");
    event.setMessage("加载失败");
    event.setKey("click");
    event.setValue("提醒重试按钮点击");
    module.reportEvent(event);

    // The toolbar is reset before any restart path, so each retry begins from its initial state.
    module.toolbar.reset();
    LyricSource manager = LyricManager.getInstance().getSource();
    // Without a source there is no login state to check, so preparation restarts directly.
    if (manager == null) {
      module.startPrepareLive();
      return;
    }
    // When not logged in, AV init is rerun only if the source has one; otherwise the retry ends
    // after the reset and report.
    if (manager.isLoggedIn()) {
      module.startPrepareLive();
    } else {
      if (manager.hasAvInit()) {
        manager.getAvInit().init();
      }
    }
  }

  @Override
  public void onShowFailure() {
    // The toolbar is hidden before the failure-view event is reported.
    module.toolbar.hide();
    //失败页面暴光
    EventBuilder event = module.reportService.newEvent();
    event.setTag("loading_page");
    event.setSubCategory("加载页面");
    event.setName("fail");
    event.setMessage("加载失败");
    event.setKey("view");
    event.setValue("失败提示页面曝光");
    module.reportEvent(event);
  }

  @Override
  public void onShowLoading() {
    // The toolbar is shown before the loading-view event is reported.
    module.toolbar.show();
    //加载页面爆光
    EventBuilder event = module.reportService.newEvent();
    event.setTag("loading_page");
    event.setSubCategory("加载页面");
    event.setName("loading");
    event.setMessage("加载中");
    event.setKey("view");
    event.setValue("加载页面曝光");
    module.reportEvent(event);
  }
}
