/*
 * Shows the anchor room's rank entries and opens rank pages in a web dialog. onCreate builds the
 * RankComponent in the anchor_rank_slot view. On each show, the module takes RankService, attaches
 * a WelnoTroListener and asks for the rank list, and it gives the view a WelnoTroClickListener.
 * Both listeners hold this module. buildRankInfo turns a RankDataList into the RankItem the view
 * uses. openRankWebDialog opens a URL in a half-size web dialog whose form follows the last
 * setLandscape call. The static helpers let outside code build rank info, reach the view and open
 * the dialog.
 */
package com.tencent.ilive.pages.room.bizmodule;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilivesdk.webcomponent.dialog.HalfSizeWebviewDialog;

import app.common.DisplayUtils;
import com.tencent.ilive.base.component.ComponentFactory;
import app.room.adapter.WelnoTroClickListener;
import app.room.adapter.WelnoTroListener;
import app.live.component.rankapi.RankComponent;
import app.live.ui.view.model.RankClickInfo;
import app.live.ui.view.model.RankItem;
import app.live.ids2.ViewIds;
import e.n.f.rank.RankService;
import e.n.f.rank.model.RankData;
import e.n.f.rank.model.RankDataList;
import app.webpage.dialog.LandscapeHalfWebDialog;

public class WelnoTroModule extends RoomBizModule {
  public RankService rankDataProvider;
  public RankComponent rankView;
  public boolean isLandscape;

  public static RankItem getRankInfo(WelnoTroModule module, RankDataList data) {
    return module.buildRankInfo(data);
  }

  @Override
  public void onInit() {
    super.onInit();
  }

  @Override
  public void onShow(boolean refreshFlg) {
    super.onShow(refreshFlg);

    // 初始化 展示
    rankDataProvider = getRoomServices().getService(RankService.class);
    // The listener is set before the fetch, so the result has a receiver.
    rankDataProvider.setRankListener(new WelnoTroListener(this));
    rankDataProvider.fetchRankList();

    // rankView comes from onCreate, so onCreate must run before onShow. The presenter is set again
    // on every show.
    rankView.setRankPresenter(new WelnoTroClickListener(this));
  }


  @Override
  public void onCreate(Context context) {
    super.onCreate(context);
    ComponentFactory.ComponentBuilder builder = getComponentFactory().getBuilder(RankComponent.class);
    builder.setRootView(getRootView().findViewById(ViewIds.anchor_rank_slot));
    rankView = (RankComponent) builder.build();
  }

  public static RankComponent getRankView(WelnoTroModule module) {
    return module.rankView;
  }

  public static void showRankDialog(WelnoTroModule module, String url) {
    module.openRankWebDialog(url);
  }


  @Override
  public void setLandscape(boolean isLandscape) {
    super.setLandscape(isLandscape);
    // The flag is stored for openRankWebDialog, which picks the dialog type and sizing from it.
    this.isLandscape = isLandscape;
  }

  public final void openRankWebDialog(String builtUrl) {
    Bundle args = new Bundle();
    args.putBoolean("showTitleBar", false);
    args.putString("url", builtUrl);
    args.putBoolean("isLandscape", isLandscape);
    args.putFloat("dimAmount", 0f);
    args.putBoolean("leftClickClose", true);
    args.putBoolean("plantCookieWhenResume", true);

    // Landscape uses LandscapeHalfWebDialog, which gets no height argument here.
    HalfSizeWebviewDialog dialog = isLandscape
            ? new LandscapeHalfWebDialog()
            : new HalfSizeWebviewDialog();

    if (!isLandscape) {
      // Portrait height is two-thirds of the screen, with integer division first: 1920 gives 640
      // times 2, which is 1280, and 1000 gives 333 times 2, which is 666.
      args.putInt("height", DisplayUtils.getScreenHeight(context) / 3 * 2);
    }

    dialog.setArguments(args);
    // context must be a FragmentActivity.
    FragmentActivity activity = (FragmentActivity) context;
    dialog.show(activity.getSupportFragmentManager(), "WelnoTroModule");
  }


  public final RankItem buildRankInfo(RankDataList data) {
    RankItem rankItem = new RankItem();
    RankClickInfo rankInfo;
    // One RankClickInfo is made per RankData, in list order, copying the id, text, URL, color
    // flag, activity id and module id.
    for (RankData info : data.rankList) {
      rankInfo = new RankClickInfo();
      rankInfo.rankId = info.rankId;
      rankInfo.rankStr = info.rankStr;
      rankInfo.rankUrl = info.rankUrl;
      rankInfo.hasColor = info.hasColor;
      rankInfo.rankActId = info.rankActId;
      rankInfo.rankModuleId = info.rankModuleId;
      rankItem.items.add(rankInfo);
    }
    return rankItem;
  }

}
