/*
 * Runs the sticker feature on the anchor's room page. onCreate takes the sticker renderer, sticker
 * panel, content-check service, room status and toast helper from the room services. onBindView
 * builds the StickerDataComponent in the anchor_sticker slot and registers this module as its data
 * source. The component then pulls stickers through getStickerMap and checks ids through
 * fetchStickers. The show and live-over event observers are attached in onShow and detached in
 * onHide. The static helpers let outside code read the module's mode, toast helper and context,
 * and open or clear the panel.
 */
package com.tencent.ilive.pages.room.bizmodule;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.tencent.falco.base.libapi.effect.sticker.bean.StickerBean;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.ilive.livestickercomponentinterface.StickerItem;
import com.tencent.ilive.pages.room.events.ShowLiveOverEvent;
import com.tencent.ilive.pages.room.events.ShowStickerEvent;
import com.tencent.minisdk.tavsticker.model.TAVSticker;

import app.sticker.StickerManager;
import app.sticker.StickerPanel;
import app.live.api.toast.ToastHelper;
import app.network.CollectionUtils;
import com.tencent.ilive.base.component.ComponentFactory;
import app.room.adapter.StickerLiveOverObserver;
import app.room.adapter.StickerShowObserver;
import app.live.ids2.ViewIds;
import room.service.StickerDataComponent;
import app.contentcheck.ContentCheckService;
import app.contentcheck.result.ContentCheckResult;
import effect.api.EffectProcessor;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnchorBrataNixModule extends RoomBizModule implements StickerDataComponent.StickerDataSource {

  public StickerDataComponent stickerView;
  public StickerManager stickerManager;
  public StickerPanel stickerRepository;
  public ContentCheckService searchManager;

  public RoomStatusInterface roomStatus;

  /**
   * Each observer is created once and holds this module, so onHide can remove the same instance
   * that onShow registered.
   */
  public final Observer stickerObserver = new StickerShowObserver(this);
  public final Observer liveOverObserver = new StickerLiveOverObserver(this);

  public ToastHelper toast;

  public static boolean checkNormalMode(AnchorBrataNixModule module) {
    return module.isNormalMode();
  }

  public static ToastHelper getToastHelper(AnchorBrataNixModule module) {
    return module.toast;
  }

  public static Context getModuleContext(AnchorBrataNixModule module) {
    return module.context;
  }

  /**
   * Returns the same context as getModuleContext.
   */
  public static Context getActivityContext(AnchorBrataNixModule module) {
    return module.context;
  }

  public static void requestShowStickerPanel(AnchorBrataNixModule module) {
    module.showStickerPanel();
  }

  public static void requestClearStickers(AnchorBrataNixModule module) {
    module.clearStickers();
  }

  @Override
  public void onCreate(Context contextEnv) {
    super.onCreate(contextEnv);
    // onCreate needs EffectProcessor to be registered, because the renderer is read through it
    // directly. The other services may be missing, and the code that uses them checks for null.
    EffectProcessor processor = getRoomServices().getService(EffectProcessor.class);
    stickerManager = processor.getProcessor().getRenderer();
    stickerRepository = getRoomServices().getService(StickerPanel.class);
    searchManager = getRoomServices().getService(ContentCheckService.class);
    roomStatus = getRoomServices().getService(RoomStatusInterface.class);
    toast = getRoomServices().getService(ToastHelper.class);

  }

  @Override
  public void onBindView() {
    ComponentFactory.ComponentBuilder viewBuilder = getComponentFactory().getBuilder(StickerDataComponent.class);
    viewBuilder.setRootView(getRootView().findViewById(ViewIds.anchor_sticker));

    stickerView = (StickerDataComponent) viewBuilder.build();
    // If no component is built, the module stays unbound, and clearStickers, showStickerPanel and
    // onFocusChanged then do nothing to the view.
    if (stickerView == null) {
      return;
    }
    stickerView.bindDataSource(this);
  }


  public final boolean isNormalMode() {
    // With no room status service, the anchor counts as being in normal mode.
    if (roomStatus == null) {
      return true;
    }
    RoomStatusInterface.AnchorLiveMode mode = roomStatus.getAnchorLiveMode();
    return RoomStatusInterface.AnchorLiveMode.NORMAL.equals(mode);
  }


  public final void clearStickers() {
    // Each step is skipped on its own: the renderer's stickers are cleared even when no panel view
    // exists, and the reverse holds too.
    if (stickerManager != null) {
      stickerManager.clearStickers();
    }
    if (stickerView != null) {
      stickerView.onHide();
    }
  }

  public final void showStickerPanel() {
    if (stickerView == null) {
      return;
    }
    stickerView.onShow();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stickers are cleared after the base teardown, so none stay in the renderer once the module
    // is gone.
    clearStickers();
  }

  @Override
  public Map<String, List<StickerItem>> getStickerMap() {
    // These are the stickers the renderer currently holds, each wrapped as a StickerItem. Without
    // a renderer the list is empty, but the "我的" key is still added.
    List<StickerItem> stickerList = new ArrayList<>();
    if (stickerManager != null) {
      for (TAVSticker tavSticker : stickerManager.getStickers()) {
        StickerItem stickerItem = new StickerItem(tavSticker);
        stickerList.add(stickerItem);
      }
    }

    Map<String, List<StickerItem>> stickers = new HashMap<>();
    stickers.put("我的", stickerList);

    if (stickerRepository != null) {
      List<StickerBean> list = stickerRepository.getStickerBeans();
      Map<String, List<StickerItem>> netStickerMap = groupStickers(list);
      // Network categories are added after "我的". A network category with that same name replaces
      // the renderer's list.
      stickers.putAll(netStickerMap);
    }
    return stickers;
  }

  @Override
  public Observable<ContentCheckResult> fetchStickers(List<String> stickerIds) {
    if (searchManager == null) {
      // Without the content-check service, the method emits one default result, so subscribers
      // still receive a value.
      return Observable.just(new ContentCheckResult());
    }
    return searchManager.checkContent(stickerIds);
  }

  public final Map<String, List<StickerItem>> groupStickers(List<StickerBean> stickers) {
    Map<String, List<StickerItem>> stickerMap = new HashMap<>();

    // An empty input (size 0 by CollectionUtils.size) gives an empty map.
    if (CollectionUtils.size(stickers) == 0) {
      return stickerMap;
    }
    for (StickerBean bean : stickers) {
      if (stickerMap.containsKey(bean.getCategory())) {
        // Any non-zero sticker type becomes 1 and zero stays 0, so types 1 and 2 both map to 1.
        // Items keep their input order within a category: A(x), B(y), C(x) gives {x:[A,C], y:[B]}.
        StickerItem stickerItem = new StickerItem(bean.getStickerType() != 0 ? 1 : 0, bean.getStickerId());

        stickerMap.get(bean.getCategory()).add(stickerItem);
      } else {
        List<StickerItem> items = new ArrayList<>();
        StickerItem stickerItem = new StickerItem(bean.getStickerType() != 0 ? 1 : 0, bean.getStickerId());

        items.add(stickerItem);
        stickerMap.put(bean.getCategory(), items);
      }
    }
    return stickerMap;
  }

  @Override
  public void onShow(boolean refreshFlg) {
    super.onShow(refreshFlg);

    getEventBus().observe(ShowStickerEvent.class, stickerObserver);
    getEventBus().observe(ShowLiveOverEvent.class, liveOverObserver);

    if (stickerRepository != null) {
      // The sticker panel is refreshed on every show, before the component next reads
      // getStickerBeans.
      stickerRepository.refresh();
    }
  }

  @Override
  public void onHide(boolean refreshFlg) {
    super.onHide(refreshFlg);
    getEventBus().removeObserver(ShowStickerEvent.class, stickerObserver);
    getEventBus().removeObserver(ShowLiveOverEvent.class, liveOverObserver);
  }

  @Override
  public void onFocusChanged(boolean hasFocus) {
    super.onFocusChanged(hasFocus);
    if (stickerView == null) {
      return;
    }
    // Losing focus sets the loading state (hasFocus false gives setLoading(true)), and regaining
    // focus clears it.
    stickerView.setLoading(!hasFocus);
  }
}
