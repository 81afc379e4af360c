/*
 * Fills and reports the anchor's end-of-live page in portrait. onCreate stores the context, and
 * bindView builds the DorroRoPageComponent presenter with a LiveOverCallback listener. The
 * presenter is null until then, so bindView must come first. onShowLiveOver locks the activity to
 * portrait and marks the page as showing. It then fills in the anchor's name, avatar and cover,
 * asks LiveHistoryApi for end-page statistics with an OverListener, and reports a page view. Next
 * it shows the page and applies the URL, and finally lets ReportingConfig hide the time grid or
 * the data-panel entry. showRankList renders the live time and a grid of formatted metric counts.
 * Close clicks are reported, and back presses while showing release the SessionGuard.
 */
package com.tencent.ilive.pages.room.bizmodule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.tencent.ilive.commonpages.room.basemodule.BaseLiveOverModule;
import com.tencent.ilive.pages.room.events.ShowLiveOverEvent;
import com.tencent.ilivesdk.webcomponent.activity.TransparentTitleWebActivity;

import app.service.hub.ReportingConfig;
import app.service.hub.ServiceHub;
import app.service.hub.SessionGuard;
import app.live.api.report.EventBuilder;
import app.live.api.report.ReportService;
import app.session.AppSession;
import com.tencent.ilive.base.component.ComponentFactory;
import app.live.ui.anchorfinishinterface.DorroRoPageComponent;
import app.live.ui.anchorfinishinterface.LiveOverData;
import app.roominfo.model.AnchorInfoState;
import dorroro.model.OverStatItem;
import app.room.adapter.LiveOverCallback;
import app.room.adapter.OverListener;
import app.live.ids2.ViewIds;
import app.player.lyrics.LyricManager;
import app.livehistory.api.HistoryRequest;
import app.livehistory.api.LiveHistoryApi;
import app.livehistory.api.LiveMetric;
import app.livehistory.api.LiveSummary;
import e.n.f.host.SettingsStore;
import app.videostate.res.WebViewLauncher;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class AnchorLiveOverModule extends BaseLiveOverModule {

  /**
   * Assigned in onCreate. The code expects an Activity, since onShowLiveOver and onBackPressed
   * cast it.
   */
  public Context context;

  /**
   * Built in bindView and null before it. Every method that fills or hides parts of the page goes
   * through it.
   */
  public DorroRoPageComponent presenter;

  @Override
  public int getSlotId() {
    return ViewIds.live_over_slot;
  }

  @Override
  public void onCloseClick() {
    super.onCloseClick();
    // The click is reported only after the base class has handled the close.
    reportCloseClick();
  }


  public final ReportService getReporter() {
    return getRoomServices().getService(ReportService.class);
  }

  /**
   * Returns null when ServiceHub is not registered, and then neither panel method changes the page.
   */
  public ReportingConfig getLiveOverInfo() {
    ServiceHub service = LyricManager.getInstance().getServiceManager().getService(ServiceHub.class);
    if (service == null) {
      return null;
    }
    return service.getReportingConfig();
  }

  public void openDataPanel() {
    SettingsStore settings = LyricManager.getInstance().getServiceManager().getService(SettingsStore.class);
    // The empty default means nothing opens when no data_panel_url is set.
    String url = settings.getString("data_panel_url", "");
    if (!TextUtils.isEmpty(url)) {
      Intent intent = new Intent(context, TransparentTitleWebActivity.class);
      long roomId = getRoomComponentHolder().getRoomComponent().roomId;
      String programId = getRoomComponentHolder().getRoomComponent().programId;

      intent.putExtra("hide_title_left", true);
      intent.putExtra("needskey", true);
      // The web page receives the configured URL with programID and roomID appended by buildUrl.
      intent.putExtra("url", buildUrl(url, programId, roomId));

      WebViewLauncher.startWebViewDefault(context, intent);
    }
  }


  public void loadLiveStats() {
    LiveHistoryApi historyApi = getRoomServices().getService(LiveHistoryApi.class);

    HistoryRequest request = new HistoryRequest();
    request.anchorUid = getRoomComponentHolder().getLiveComponent().uid;
    request.programId = getRoomComponentHolder().getRoomComponent().programId;

    // Results arrive through an OverListener that holds this module.
    historyApi.fetchEndPage(request, new OverListener(this));
  }

  public final void reportCloseClick() {
    String appid = LyricManager.getInstance().getServiceManager().getService(AppSession.class).getAppId();
    ReportService reporter = getReporter();
    // Carries the same tag, sub-category and room, anchor and program key-values as
    // reportPageView. Only the name, message, key and value differ, and they record a close-button
    // click.
    EventBuilder event = reporter.newEvent();
    event.setTag("complete_page");
    event.setSubCategory("结束页");
    event.setName("close_button");
    event.setMessage("关闭按钮");
    event.setKey("click");
    event.setValue("关闭按钮点击一次");
    event.addKeyValue("room_type", getRoomComponentHolder().getRoomComponent().roomType);
    event.addKeyValue("room_mode", 0);
    event.addKeyValue("state", 4);
    event.addKeyValue("appid_anchor", appid);
    event.addKeyValue("anchor", getRoomComponentHolder().getLiveComponent().uid);
    // 房间号
    event.addKeyValue("roomid", getRoomComponentHolder().getRoomComponent().roomId);
    event.addKeyValue("program_id", getRoomComponentHolder().getRoomComponent().programId);
    event.addKeyValue("zt_int1", 1);
    event.send();
  }

  /**
   * The data panel entry (more detail) stays only when the config enables it.
   */
  public void showPanelIfNeeded() {

    ReportingConfig liveOverInfo = getLiveOverInfo();
    if (liveOverInfo == null) {
      return;
    }
    if (!liveOverInfo.isDataPanelEnabled()) {
      // The more-detail entry is hidden only when a config is present and the data panel is not
      // enabled.
      presenter.hideMoreDetail();
    }
  }

  /**
   * The fallback (live time and stats grid) stays unless the config disables it. Without a config,
   * both parts stay as the page shows them.
   */
  public void showFallbackPanel() {
    ReportingConfig liveOverInfo = getLiveOverInfo();
    if (liveOverInfo == null) {
      return;
    }
    if (liveOverInfo.isFallbackDisabled()) {
      // The live time and grid are hidden only when a config is present and reports the fallback
      // as disabled.
      presenter.hideTimeAndGrid();
    }
  }


  public void sendLiveOverInfo() {
    LiveOverData data = new LiveOverData();
    // the room's own (self) info: on the anchor's page, the anchor the room was entered with
    AnchorInfoState selfInfo = getRoomComponentHolder().getLiveComponent();
    // The nickname and avatar come from the live component and the cover from the room component,
    // sent together in one LiveOverData.
    data.nickname = selfInfo.nickName;
    data.headerUrl = selfInfo.headUrl;
    data.coverUrl = getRoomComponentHolder().getRoomComponent().coverUrl;
    presenter.showAnchorInfo(data);
  }


  @Override
  public void bindView(View contentView) {
    ComponentFactory.ComponentBuilder builder = getComponentFactory().getBuilder(DorroRoPageComponent.class);
    builder.setRootView(contentView);
    presenter = (DorroRoPageComponent) builder.build();

    LiveOverCallback callback = new LiveOverCallback(this);
    // The callback holds this module and is set as the presenter's listener.
    presenter.setListener(callback);

  }


  @Override
  public boolean onBackPressed() {
    // The guard is released only while the page shows. ServiceHub must be registered here, and a
    // null SessionGuard is skipped.
    if (isShowing) {
      Activity activity = (Activity) context;
      SessionGuard sessionGuard = LyricManager.getInstance()
              .getServiceManager()
              .getService(ServiceHub.class)
              .getSessionGuard();
      if (sessionGuard != null) {
        sessionGuard.release(activity);
      }
    }
    // Whether the press is consumed is left to the base class.
    return super.onBackPressed();
  }

  public void reportPageView(int type) {
    String appid = LyricManager.getInstance().getServiceManager().getService(AppSession.class).getAppId();
    ReportService reporter = getRoomServices().getService(ReportService.class);
    EventBuilder event = reporter.newEvent();
    event.setTag("complete_page");
    event.setSubCategory("结束页");
    event.setName("completeness");
    event.setMessage("结束页");
    event.setKey("view");
    event.setValue("结束页曝光一次");
    event.addKeyValue("room_type", getRoomComponentHolder().getRoomComponent().roomType);
    event.addKeyValue("room_mode", 0);
    event.addKeyValue("state", 4);
    event.addKeyValue("appid_anchor", appid);
    event.addKeyValue("anchor", getRoomComponentHolder().getLiveComponent().uid);
    // 房间号
    event.addKeyValue("roomid", getRoomComponentHolder().getRoomComponent().roomId);
    event.addKeyValue("program_id", getRoomComponentHolder().getRoomComponent().programId);
    event.addKeyValue("zt_int1", 1);
    event.send();
  }

  // Shortens large counts with the 万 / 亿 units.
  public String formatCount(long count) {
    // Values below 10000, including negatives, are printed as they are: 42 gives "42".
    if (count < 10000L) {
      return String.valueOf(count);
    }
    DecimalFormat format = new DecimalFormat("0.0");

    double value = count * 1.0;
    if (count >= 100000000L) {
      // 250000000 gives "2.5亿". 300000000 formats as "3.0亿" and becomes "3亿".
      return (format.format(value / 100000000L) + "亿").replace(".0亿", "亿");
    }
    // 56789 gives "5.7万". 99999 rounds to "10.0万", which becomes "10万". Counts just under
    // 100000000 stay in 万, for example "10000万".
    return (format.format(value / 10000.0) + "万").replace(".0万", "万");
  }

  @Override
  public void onCreate(Context context) {
    super.onCreate(context);
    // The context is stored after base setup for the later Activity casts and the web launch.
    this.context = context;
  }


  public String buildUrl(String url, String programId, long roomId) {
    Uri.Builder builder = Uri.parse(url)
            .buildUpon();
    builder.appendQueryParameter("programID", programId);
    // The room id is added as its decimal text, for example roomID=456, and Uri.Builder encodes
    // both parameters.
    builder.appendQueryParameter("roomID", "" + roomId);

    return builder.toString();
  }


  @Override
  public void onShowLiveOver(String url, ShowLiveOverEvent.Source source) {
    // context must be an Activity. It is locked to portrait before the page is marked shown
    // and its views are filled.
    this.source = source;
    ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    // Being marked shown before filling means a back press during the remaining steps already
    // releases the guard.
    isShowing = true;

    sendLiveOverInfo();
    loadLiveStats();
    reportPageView(source.ordinal());
    showLiveOverView();
    applyOverInfo(url);
    // The config-driven hiding runs last, so it applies to the page that showLiveOverView and
    // applyOverInfo have just set up.
    showFallbackPanel();
    showPanelIfNeeded();

  }

  public void showRankList(LiveSummary info) {
    LiveOverData data = new LiveOverData();
    // The live time is cast to int before formatDuration from the base class formats it.
    data.liveTime = formatDuration((int) info.liveTime);
    data.items = new ArrayList();

    // One grid cell per metric, in metric order, with the total shortened by formatCount.
    for (LiveMetric item : info.metrics) {
      OverStatItem overStatItem = new OverStatItem();
      overStatItem.name = item.name;
      overStatItem.value = formatCount(item.totalNum);
      data.items.add(overStatItem);
    }
    presenter.showLiveStats(data);
  }

}
