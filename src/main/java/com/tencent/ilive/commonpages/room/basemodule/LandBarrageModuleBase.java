/*
 * Base class for room modules that show barrage comments and gift notices over a landscape
 * full-screen player; subclasses supply two view stub ids and whether the live stream is
 * landscape. onCreate builds the BarrageComponent, looks up the login, room and gift services, and
 * registers the gift listeners. updateBarrageState then registers or removes those listeners and
 * sets danmu and switch visibility from barrageEnabled and the orientation. Chat messages reach
 * the component through buildBarrageList, and gift-over events through onGiftOver. A gift without
 * a URL first gets its name and icon from cached gift info or an asynchronous query, formatted
 * with the service's gift text format.
 */
package com.tencent.ilive.commonpages.room.basemodule;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;
import com.tencent.ilive.pages.room.events.GiftOverEvent;
import com.tencent.ilive.pages.room.events.LockScreenEvent;
import com.tencent.ilivesdk.giftservice_interface.model.GiftExtType;

import sdk.live.component.barrage.BarrageComponent;
import sdk.live.component.barrage.DanmuMessage;
import sdk.live.component.barrage.DanmuUser;
import sdk.live.component.barrage.GiftMessage;
import sdk.live.ui.room.module.listener.LandBarrageCallback;
import sdk.live.ui.room.module.listener.LandBarrageGiftObserver;
import sdk.live.ui.room.module.listener.LandBarrageMessageListener;
import sdk.live.ui.room.module.listener.LandBarrageToggleListener;
import sdk.live.ui.room.module.listener.LockScreenObserver;
import app.player.lyrics.LyricManager;
import com.tencent.ilive.base.component.ComponentFactory;
import app.live.api.login.LoginService2;
import app.live.api.report.EventBuilder;
import app.live.api.report.ReportService;
import com.tencent.ilivesdk.giftservice_interface.GiftServiceInterface;
import com.tencent.ilivesdk.giftservice_interface.model.ComboGiftRawInfo;
import app.live.LiveRoomApi;
import app.live.model.LiveMessage;
import e.n.f.host.SettingsStore;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public abstract class LandBarrageModuleBase extends RoomBizModule{

  private static final String TAG = "LandBarrageModule";

  public BarrageComponent barrageView;

  public LoginService2 accountService;

  /**
   * Starts as true, can be changed through setBarrageEnabled, and is forced back to true every
   * time the player enters full screen.
   */
  public boolean barrageEnabled = true;
  public final Observer lockScreenObserver = new LockScreenObserver(this);
  public LiveRoomApi giftBroadcaster;

  public static void callOnGiftOver(LandBarrageModuleBase base, GiftOverEvent event) {
    base.onGiftOver(event);
  }

  public static void callUpdateBarrageState(LandBarrageModuleBase base) {
    base.updateBarrageState();
  }

  public static boolean isBarrageEnabled(LandBarrageModuleBase base) {
    return base.barrageEnabled;
  }

  public static void callReportFullScreenClick(LandBarrageModuleBase base, boolean landscape) {
    base.reportFullScreenClick(landscape);
  }

  /**
   * Returns the value it was given, so a caller can store the flag and use it in the same
   * expression.
   */
  public static boolean setBarrageEnabled(LandBarrageModuleBase base, boolean enabled) {
    base.barrageEnabled = enabled;
    return enabled;
  }

  public static void callApplyGiftText(LandBarrageModuleBase base, GiftMessage body, ComboGiftRawInfo info) {
    base.applyGiftText(body, info);
  }

  @Override
  public void onSwitchScreen(boolean isFullScreen) {
    super.onSwitchScreen(isFullScreen);
    if (isFullScreen) {
      // The flag is set before updateBarrageState because that method reads it to decide whether
      // the danmu is visible.
      barrageEnabled = true;
      updateBarrageState();
      reportFullScreenExposure();
    } else {
      // Leaving full screen removes both gift listeners and hides the danmu; the switch visibility
      // is left as it was.
      unregisterGiftListener();
      if (barrageView != null){
        barrageView.setDanMuVisible(false);
      }
    }
  }

  public final LiveRoomApi.MessageListener giftOverCallback = new LandBarrageMessageListener(this);

  public GiftServiceInterface roomInfoService;
  public SettingsStore giftConfigService;
  public final Observer giftOverObserver = new LandBarrageGiftObserver(this);
  public String comboFormat;

  public final void reportFullScreenClick(boolean landscape) {
    EventBuilder eventBuile = LyricManager.getInstance().getConfig().getService(ReportService.class).newEvent();
    eventBuile.setTag("full_screen");
    eventBuile.setSubCategory("全屏模式直播间");
    eventBuile.setName("comment");
    eventBuile.setMessage("横屏观看");
    eventBuile.setKey("click");
    eventBuile.setValue("横屏全屏模式下弹幕开关点击");
    // zt_str1 is 1 for a click in landscape and 2 otherwise.
    eventBuile.addKeyValue("zt_str1", landscape ? 1 : 2);
    eventBuile.send();
  }

  public final void reportFullScreenExposure() {
    EventBuilder eventBuile = LyricManager.getInstance().getConfig().getService(ReportService.class).newEvent();
    eventBuile.setTag("full_screen");
    eventBuile.setSubCategory("全屏模式直播间");
    eventBuile.setName("comment");
    eventBuile.setMessage("横屏观看");
    eventBuile.setKey("view");
    eventBuile.setValue("横屏全屏模式下弹幕开关曝光");
    eventBuile.send();
  }

  @Override
  public void onCreate(Context context) {
    super.onCreate(context);
    //create comment and gift display list
    ComponentFactory.ComponentBuilder builder = getComponentFactory().createBuilder(BarrageComponent.class);
    builder.setRootView(getRootView());

    barrageView = (BarrageComponent) builder.build();
    // Requires that the module is created with an Activity context, because the cast fails for any
    // other context.
    final Activity activity = (Activity) context;
    final View rootView = activity.getWindow().getDecorView();
    // The two stubs come from the ids that the subclass supplies.
    barrageView.initViews(rootView, (ViewStub) getRootView().findViewById(getFirstStubId()), (ViewStub) getRootView().findViewById(getSecondStubId()));
    barrageView.setBarrageHandler(new LandBarrageToggleListener(this));

    accountService = getServiceManager().getService(LoginService2.class);
    giftBroadcaster = getRoomEngine().getService(LiveRoomApi.class);

    roomInfoService = getRoomEngine().getService(GiftServiceInterface.class);
    giftConfigService = getRoomEngine().getService(SettingsStore.class);

    // The switch starts in the state of barrageEnabled, which is true at this point unless a
    // subclass has changed it.
    barrageView.updateSwitchState(barrageEnabled);
    //LockScreenEvent
    getEvent().observe(LockScreenEvent.class, lockScreenObserver);

    // Registered at creation whatever the orientation; later calls to updateBarrageState add or
    // remove the listeners to match the orientation.
    registerGiftListener();
  }

  /**
   * Adds two listeners, a LiveRoomApi message listener and an event observer for GiftOverEvent;
   * unregisterGiftListener removes the same two. The message listener is skipped when the
   * LiveRoomApi service was not found.
   */
  public final void registerGiftListener() {
      if (giftBroadcaster != null) {
        giftBroadcaster.addMessageListener(giftOverCallback);
      }
      getEvent().observe(GiftOverEvent.class, giftOverObserver);
  }

  public final void unregisterGiftListener() {
    if (giftBroadcaster != null) {
      giftBroadcaster.removeMessageListener(giftOverCallback);
    }
    getEvent().removeObserver(GiftOverEvent.class, giftOverObserver);
  }

  /**
   * Converts each message and hands it to the component on its own. Every message gets a header
   * and a self flag. Only type 1 gets content; other types are passed on with the header alone.
   */
  public void buildBarrageList(List<LiveMessage> messages) {
    for (LiveMessage message : messages) {
      DanmuMessage danmuMessage = new DanmuMessage();
      danmuMessage.header = danmuMessage.new DanmuHeader();
      danmuMessage.header.user = new DanmuUser(message.header.uid, message.header.nickName, message.header.level);
      danmuMessage.header.avatarUrl = message.header.logo;
      danmuMessage.header.extraInfo = message.extraText;
      danmuMessage.header.userLevel = message.header.level;
      // A message counts as the user's own when its uid matches the logged-in uid from
      // accountService.
      if (accountService.getLoginInfo().uid == message.header.uid) {
        danmuMessage.isSelf = true;
      } else {
        danmuMessage.isSelf = false;
      }
      //message body
      if (message.type == 1) {
        danmuMessage.type = 1;
        danmuMessage.content = danmuMessage.new DanmuContent();
        danmuMessage.content.items = new ArrayList<DanmuMessage.DanmuItem>();
        danmuMessage.content.extras = new ArrayList<DanmuMessage.DanmuExtra>();
        for (LiveMessage.MessageItem item : message.body.items) {
          DanmuMessage.DanmuItem danmuItem = danmuMessage.new DanmuItem();
          // Item type 1 becomes text and type 2 becomes an image whose URL comes from item.sender.
          // Any other item is logged and dropped, but the rest of the message is still shown.
          if (item.type == 1) {
            danmuItem.type = 1;
            danmuItem.text = danmuMessage.new DanmuText();
            danmuItem.text.text = item.text.text;
          } else if (item.type == 2) {
            danmuItem.type = 2;
            danmuItem.image = danmuMessage.new DanmuImage();
            danmuItem.image.url = item.sender.imageUrl;
          } else {
            getLog().e(TAG, "data with unresolved type!! ");
            continue;
          }
          danmuMessage.content.items.add(danmuItem);
        }
        for (LiveMessage.MessageExtra extra : message.body.extras) {
          DanmuMessage.DanmuExtra danmuExtra = danmuMessage.new DanmuExtra();
          danmuExtra.key = String.valueOf(extra.id);
          // Each extra keeps its numeric id as a string key, and its bytes are decoded as UTF-8; a
          // null value stays null.
          danmuExtra.value = extra.value == null ? null : new String(extra.value, StandardCharsets.UTF_8);
          danmuMessage.content.extras.add(danmuExtra);
        }

      }
      if (barrageView != null) {
        barrageView.setBarrageMsgListener(danmuMessage);
      }
    }
  }

  public final void onGiftOver(GiftOverEvent giftOverEvent) {
    GiftMessage giftMessage = new GiftMessage();
    giftMessage.comboCount = giftOverEvent.comboCount;
    giftMessage.sendTime = giftOverEvent.sendTime;
    giftMessage.senderAvatar = giftOverEvent.senderAvatar;
    giftMessage.message = giftOverEvent.message;
    giftMessage.sequence = giftOverEvent.sequence;
    giftMessage.giftId = giftOverEvent.giftId;
    giftMessage.receiverId = giftOverEvent.receiverId;
    giftMessage.receiverName = giftOverEvent.receiverName;
    giftMessage.giftUrl = giftOverEvent.giftUrl;
    // iconUrl is first set to the gift URL; when that URL is empty, the resolve path replaces it
    // with the icon from the gift info.
    giftMessage.iconUrl = giftOverEvent.giftUrl;
    giftMessage.senderName = giftOverEvent.senderName;
    giftMessage.giftCount = giftOverEvent.giftCount;
    //notice,maybe null
    fillGiftExtra(giftMessage, giftOverEvent);
    if (TextUtils.isEmpty(giftMessage.giftUrl)) {
      resolveGiftText(giftMessage);
    } else {
      barrageView.setBarrageStateListener(giftMessage);
    }
  }

  public final void fillGiftExtra(GiftMessage giftMessage, GiftOverEvent giftOverEvent) {
    // Box fields are filled only for inbox gifts that carry gift extra data; for all other gifts,
    // isInboxGift keeps its default.
    if (GiftExtType.GIFT_EXT_TYPE_INBOX.equals(giftOverEvent.extType)) {//背包礼物名单
      if(giftOverEvent.giftExtra != null){
        giftMessage.isInboxGift = true;
        giftMessage.boxId = giftOverEvent.giftExtra.boxId;
        giftMessage.boxName = giftOverEvent.giftExtra.boxName;
      }
    }
  }

  public final void resolveGiftText(final GiftMessage body) {
    // An empty giftId is looked up as 0; an id that is not numeric makes Integer.parseInt throw
    // NumberFormatException.
    int giftId = TextUtils.isEmpty(body.giftId) ? 0 : Integer.parseInt(body.giftId);
    ComboGiftRawInfo info = roomInfoService.getGiftInfo(giftId);
    if (null == info) {
      // On a cache miss, asks the service asynchronously and passes a callback that holds this
      // module and the message body.
      roomInfoService.queryComboGiftInfo(giftId, new LandBarrageCallback(this, body));
    } else {
      applyGiftText(body, info);
    }
  }

  public final void applyGiftText(GiftMessage body, ComboGiftRawInfo info) {
    // The format is fetched once and cached in comboFormat; it is fetched again only while it is
    // still empty.
    if (TextUtils.isEmpty(comboFormat)) {
      if (roomInfoService != null) {
        comboFormat = roomInfoService.getGiftTextFormat();
      }
    }
    // The arguments are the gift name and then the price. Example: the format %s x%s with the name
    // Rose and price 1 gives Rose x1.
    body.giftName = String.format(comboFormat, info.giftName, info.price);
    body.iconUrl = info.iconUrl;
    barrageView.setBarrageStateListener(body);
  }

  @Override
  public void onEnterRoom(boolean isLandscape) {
    super.onEnterRoom(isLandscape);
    refreshBarrageState();
    reportFullScreenExposure();
  }

  /**
   * On entering the room, danmu and switch visibility follow the orientation alone; unlike
   * updateBarrageState, this ignores barrageEnabled and does not touch the listeners.
   */
  public final void refreshBarrageState() {
    if (barrageView == null) {
      return;
    }
    boolean isLandScapeLive = isLandscapeLive();
    barrageView.setDanMuVisible(isLandScapeLive);
    barrageView.setSwitchVisible(isLandScapeLive);
  }

  public abstract boolean isLandscapeLive();

  public abstract int getFirstStubId();
  public abstract int getSecondStubId();

  public final void updateBarrageState() {
    if (barrageView == null) {
      return;
    }
    boolean isLandScapeLive = isLandscapeLive();
    barrageView.updateSwitchState(barrageEnabled);
    if (isLandScapeLive) {
      registerGiftListener();
    } else {
      unregisterGiftListener();
    }
    // The danmu shows only when the barrage is enabled and the stream is landscape. Example:
    // enabled false and landscape true leaves the switch visible, the danmu hidden and the gift
    // listeners registered.
    barrageView.setDanMuVisible(barrageEnabled && isLandScapeLive);
    barrageView.setSwitchVisible(isLandScapeLive);
  }
}
