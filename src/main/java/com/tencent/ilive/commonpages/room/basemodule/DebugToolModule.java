/*
 * Adds a hidden debug panel to the portrait room page, and its buttons send test traffic through a
 * DebugSender that onEnterRoom builds. Five rapid taps on a click target show or hide the panel.
 * The gift, combo-gift, message, noble and quick-message buttons each flip a boolean flag and
 * start a loop. Each loop sends once and then reposts itself on TaskScheduler through a task
 * runnable, so the chain lasts until its flag is false at the next tick. Other buttons list the
 * room's stream URLs in a text view that a long press copies, send a test SEI JSON that comes back
 * as a toast, or open an audience room.
 */
package com.tencent.ilive.commonpages.room.basemodule;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.ilive.base.page.PageType;
import com.tencent.ilive.base.service.ServiceManager;
import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;

import sdk.live.ui.room.module.listener.CancelSendingTaskRunnable;
import sdk.live.ui.room.module.listener.SendMsgTaskRunnable;
import sdk.live.ui.room.module.listener.NobleTaskRunnable;
import sdk.live.ui.room.module.listener.SendGiftTaskRunnable;
import sdk.live.ui.room.module.listener.ComboGiftTaskRunnable;
import app.live.biz.modules.room.callbacks.debug.DebugSender;
import com.tencent.videolivekaibo.R;

import welnotro.res.ViewIds;
import app.player.lyrics.LyricManager;
import app.live.core.framework.page.PageLauncher;
import app.lyric.model.LyricLine;
import app.session.AppSession;
import app.live.api.toast.ToastHelper;
import app.common.TaskScheduler;
import live.module.api.JsonListener;
import live.module.api.LiveModule;
import live.module.api.PushModule;
import live.module.api.RoomModule;
import monitor.ClipboardHooks;
import app.push.PushClientFactory;
import app.roominfo.model.RoomAudienceInfo;
import app.report.click.ClickReporter;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class DebugToolModule extends RoomBizModule implements View.OnClickListener, View.OnLongClickListener, JsonListener {
  public PushClientFactory roomEngine;
  public DebugSender debugSender;
  public View debugPanel;
  /**
   * Each loop reads its own enabled flag on every tick, so setting the flag false ends that chain
   * without cancelling a runnable that is already posted.
   */
  public boolean sendGiftEnabled = false;
  /**
   * True while a gift tick is posted and has not yet run; toggleGiftSend checks it so that it does
   * not start a second gift chain.
   */
  public boolean giftTaskPending = false;
  public boolean comboGiftEnabled = false;
  public boolean quickMsgEnabled = false;
  public TextView showText;
  /**
   * clickCount and lastClickTime hold the tap-burst state for toggleDebugPanel; a lastClickTime of
   * 0 means no burst is running.
   */
  public int clickCount = 0;
  public long lastClickTime = 0;
  public boolean sendMsgEnabled = false;
  public boolean nobleEnabled = false;
  /**
   * The pool that sendGiftLoop picks from, one id per tick.
   */
  public int[] giftIds = {100247, 100246, 100103, 100207, 100074};
  /**
   * Seeded with the current time, so the order of picked gifts differs between runs.
   */
  public Random random = new Random(System.currentTimeMillis());
  /**
   * Created on first use by sendSeiTest and reused afterwards, so its JSON listener is registered
   * only once.
   */
  public LiveModule seiSender;
  /**
   * Set by setLandscape; onInflateComponent reads it to decide whether to build the panel at all.
   */
  public boolean landscapeMode;

  /**
   * Static bridges so the task runnables (sdk.live.ui.room.module.listener) can call back into
   * this module.
   */
  public static void callStopSending(DebugToolModule module) {
    module.stopSending();
  }

  public static void callSendMsgLoop(DebugToolModule module) {
    module.sendMsgLoop();
  }

  public static void callNobleLoop(DebugToolModule module) {
    module.nobleLoop();
  }

  public static void callSendGiftLoop(DebugToolModule module) {
    module.sendGiftLoop();
  }

  public static void callSendComboGiftLoop(DebugToolModule module) {
    module.sendComboGiftLoop();
  }

  @Override
  public void onEnterRoom(boolean isLandscape) {
    super.onEnterRoom(isLandscape);
    // Must run before any loop or stopSending, because they all call debugSender, and debugSender
    // is created only here.
    roomEngine = getRoomEngine().getService(PushClientFactory.class);
    debugSender = new DebugSender(roomEngine);
  }

  /**
   * All sender loops end here, each at its next tick once its flag is cleared.
   */
  @Override
  public void onExitRoom(boolean isLandscape) {
    super.onExitRoom(isLandscape);
    sendGiftEnabled = false;
    comboGiftEnabled = false;
    sendMsgEnabled = false;
    nobleEnabled = false;
    quickMsgEnabled = false;
  }

  @Override
  public void setLandscape(boolean isLandscape) {
    landscapeMode = isLandscape;
  }

  @Override
  public RoomBizModule.InflateComponentTime getInflateComponentTime() {
    return RoomBizModule.InflateComponentTime.ENTERROOM_INFLATE;
  }

  @Override
  public void onInflateComponent() {
    super.onInflateComponent();
    ViewStub debugToolStub = (ViewStub) getRootView().findViewById(ViewIds.debug_tool_slot);
    // The panel is inflated only in portrait, and a ViewStub can be inflated only once. In
    // landscape, debugPanel and showText stay null.
    if (!landscapeMode && debugToolStub != null) {
      debugToolStub.setLayoutResource(R.layout.portrait_debug_tool_layout);
      View contentView = debugToolStub.inflate();
      debugPanel = contentView.findViewById(ViewIds.debug_panel);
      contentView.findViewById(ViewIds.click_stub).setOnClickListener(this);
      contentView.findViewById(ViewIds.debug_send_gift_btn).setOnClickListener(this);
      contentView.findViewById(ViewIds.debug_send_combo_gift_btn).setOnClickListener(this);
      contentView.findViewById(ViewIds.debug_send_noble_btn).setOnClickListener(this);
      contentView.findViewById(ViewIds.debug_send_msg_btn).setOnClickListener(this);
      contentView.findViewById(ViewIds.show_stream_btn).setOnClickListener(this);
      contentView.findViewById(ViewIds.debug_quick_msg_btn).setOnClickListener(this);
      contentView.findViewById(ViewIds.on_new_intent_btn).setOnClickListener(this);
      contentView.findViewById(ViewIds.sei_send_btn).setOnClickListener(this);
      showText = contentView.findViewById(ViewIds.show_text);
      // Only the text view gets a long-click handler, and onLongClick copies its content.
      showText.setOnLongClickListener(this);
    }
    // This only warns with a toast when the SDK's current room engine is not this room's. Nothing
    // is reset.
    LyricLine currentRoomEngine = LyricManager.getInstance().getSource().getCurrentRoomEngine();
    if (currentRoomEngine == null
        || currentRoomEngine.roomId != getRoomComponentHolder().roomComponents.roomInfo.roomId) {
      ServiceManager.getAppServices().getService(ToastHelper.class).showToast("current Room engine设置错误，请检查一下代码!");
    }
  }

  public final void toggleDebugPanel() {
    // A tap counts toward the burst if it is the first tap (lastClickTime is 0) or comes less than
    // 500 ms after the previous counted tap. A slower tap resets the burst and is not counted
    // itself, so the next tap starts a new burst. Example: taps at 0, 200, 400, 600 and 800 ms
    // bring clickCount to 5 and toggle the panel.
    if (lastClickTime == 0 || (System.currentTimeMillis() - lastClickTime) < 500) {
      clickCount++;
      lastClickTime = System.currentTimeMillis();
    } else {
      clickCount = 0;
      lastClickTime = 0;
    }

    // After a toggle, only clickCount is reset and lastClickTime keeps the last tap. A tap within
    // the next 500 ms therefore counts as 1 toward the next toggle. This relies on debugPanel,
    // which exists only after a portrait inflate.
    if (clickCount >= 5) {
      if (debugPanel.getVisibility() == View.VISIBLE) {
        debugPanel.setVisibility(View.GONE);
      } else {
        debugPanel.setVisibility(View.VISIBLE);
      }
      clickCount = 0;
    }
  }

  public final void toggleQuickMsg() {
    quickMsgEnabled = !quickMsgEnabled;
    // Turning quick messages on sends one message at once through stopSending, which reschedules
    // itself every 500 ms while this flag stays true. Turning it off only shows a toast.
    if (quickMsgEnabled) {
      stopSending();
    } else {
      Toast.makeText(context, "已关闭", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Returns AppSession's debug-mode flag; sendSeiTest uses it to choose the audience-side or the
   * anchor-side live case.
   */
  public final boolean isAudienceMode() {
    return getRoomEngine().getService(AppSession.class).isDebugMode();
  }

  public final void openAudienceRoom() {
    // Hides the panel, then launches the audience room page with a fixed room id in the roomid
    // extra.
    debugPanel.setVisibility(View.GONE);
    Intent intent = new Intent();
    intent.putExtra("roomid", 1302955513l);
    PageLauncher.launch(intent, context,
        PageType.LIVE_ROOM_AUDIENCE.value);
  }

  /**
   * The sender is created once and the listener is added only then, so repeated taps do not
   * register duplicate listeners. The audience side uses RoomModule and the anchor side uses
   * PushModule, the cases that LiveCaseFactory builds for each.
   */
  public final void sendSeiTest() {
    if (seiSender == null) {
      LyricLine currentRoomEngine = LyricManager.getInstance().getSource().getCurrentRoomEngine();
      // When there is no current engine, nothing is sent and seiSender stays null, so a later tap
      // tries again.
      if (currentRoomEngine == null) {
        return;
      }
      if (isAudienceMode()) {
        seiSender = currentRoomEngine.getLiveCase(RoomModule.class);
      } else {
        seiSender = currentRoomEngine.getLiveCase(PushModule.class);
      }
      seiSender.addJsonListener("test", this);
    }
    // Each tap builds a new payload with a single key field and sends it under the test type,
    // which is the type onJsonMessage filters on.
    JSONObject data = new JSONObject();
    try {
      data.put("key", "这个一条测试sei");
      seiSender.sendJson("test", data);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Shows only messages of the test type, such as the echo of sendSeiTest, as a toast with the
   * full JSON; all other types are ignored.
   */
  @Override
  public void onJsonMessage(String type, JSONObject data) {
    if ("test".equals(type)) {
      getRoomEngine().getService(ToastHelper.class).showToast("收到sei:" + data.toString());
    }
  }

  /**
   * While comboGiftEnabled is true, sends one fixed gift to the current room every 5 s. The room
   * id is read again on every tick.
   */
  public final void sendComboGiftLoop() {
    if (comboGiftEnabled) {
      final long roomId = getRoomComponentHolder().roomComponents.roomInfo.roomId;
      debugSender.sendGift(roomId, 1622, 101);
      TaskScheduler.postDelayed(new ComboGiftTaskRunnable(this), 5000);
    }
  }

  public final void sendGiftLoop() {
    // Cleared first because the pending tick is the one now running; it is set again only if
    // another tick gets posted.
    giftTaskPending = false;
    if (sendGiftEnabled) {
      final long roomId = getRoomComponentHolder().roomComponents.roomInfo.roomId;
      // random.nextInt(5) gives an index from 0 to 4, so each tick sends one of the five listed
      // gifts at random.
      debugSender.sendGift(roomId, giftIds[random.nextInt(giftIds.length)], 101);
      TaskScheduler.postDelayed(new SendGiftTaskRunnable(this), 10000);
      // Example: enable sending so a tick is posted, then disable and enable again within 10 s.
      // giftTaskPending is still true, so toggleGiftSend starts no second chain and the posted
      // tick carries on the old one.
      giftTaskPending = true;
    }
  }

  /**
   * While sendMsgEnabled is true, sends one message every 3 s.
   */
  public final void sendMsgLoop() {
    if (sendMsgEnabled) {
      debugSender.sendMessage();
      TaskScheduler.postDelayed(new SendMsgTaskRunnable(this), 3000);
    }
  }

  /**
   * Enabling sends at once and starts the 5 s noble chain. Disabling only clears the flag and
   * shows a toast.
   */
  public final void toggleNobleSend() {
    if (!nobleEnabled) {
      nobleEnabled = true;
      nobleLoop();
    } else {
      nobleEnabled = false;
      Toast.makeText(context, "已关闭", Toast.LENGTH_SHORT).show();
    }
  }

  public final void nobleLoop() {
    if (nobleEnabled) {
      debugSender.sendNoble();
      TaskScheduler.postDelayed(new NobleTaskRunnable(this), 5000);
    }
  }

  /**
   * Each call sends one message through debugSender. While quickMsgEnabled is true, it also posts
   * a CancelSendingTaskRunnable, built with this module, to run 500 ms later.
   */
  public final void stopSending() {
    debugSender.sendMessage();
    if (quickMsgEnabled) {
      TaskScheduler.postDelayed(new CancelSendingTaskRunnable(this), 500);
    }
  }

  /**
   * Showing the text view refreshes it with the current stream URLs; hiding it leaves its text in
   * place.
   */
  public final void toggleStreamInfo() {
    if (showText.getVisibility() == View.VISIBLE) {
      showText.setVisibility(View.GONE);
    } else {
      showText.setVisibility(View.VISIBLE);
      showStreamUrls();
    }
  }

  public final void showStreamUrls() {
    RoomAudienceInfo audienceInfo = getRoomComponentHolder().roomComponents;
    if (audienceInfo != null) {
      StringBuilder sb = new StringBuilder();
      // The text is replaced only when at least one stream exists; otherwise the view keeps its
      // previous text. Each stream adds its codec and then each of its URLs, each followed by a
      // comma. Example: streams with codecs a and b, where the first has URLs u1 and u2, give
      // codec:a,u1,u2,codec:b, after the prefix.
      if (audienceInfo.streamInfo != null && audienceInfo.streamInfo.streamGroup != null
          && audienceInfo.streamInfo.streamGroup.streams.size() > 0) {
        sb.append("所有流地址：");
        for (int i = 0; i < audienceInfo.streamInfo.streamGroup.streams.size(); i++) {
          int urlCount = audienceInfo.streamInfo.streamGroup.streams.get(i).urls.size();
          sb.append("codec:").append(audienceInfo.streamInfo.streamGroup.streams.get(i).codec).append(",");
          if (urlCount > 0) {
            for (int j = 0; j < urlCount; j++) {
              sb.append(audienceInfo.streamInfo.streamGroup.streams.get(i).urls.get(j).url).append(",");
            }
          }
        }
        showText.setText(sb.toString());
      }
    }
  }

  /**
   * Toggles the same text view as toggleStreamInfo but does not change its content.
   */
  public final void toggleTraceInfo() {
    if (showText.getVisibility() == View.VISIBLE) {
      showText.setVisibility(View.GONE);
    } else {
      showText.setVisibility(View.VISIBLE);
    }
  }

  public final void toggleGiftSend() {
    if (!sendGiftEnabled) {
      sendGiftEnabled = true;
      // A new chain starts only when no gift tick is pending; otherwise the pending tick sees the
      // restored flag and carries on.
      if (!giftTaskPending) {
        sendGiftLoop();
      }
    } else {
      sendGiftEnabled = false;
      Toast.makeText(context, "已关闭", Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onClick(View v) {
    // Every click is reported first, then dispatched by view id; an id with no branch does nothing
    // more.
    ClickReporter.getInstance().onViewClick(v);
    if (v.getId() == ViewIds.debug_send_gift_btn) {
      toggleGiftSend();
    } else if (v.getId() == ViewIds.debug_send_combo_gift_btn) {
      // The combo and message toggles work like toggleNobleSend: enabling sends at once and starts
      // the chain, and disabling only clears the flag and shows a toast.
      if (!comboGiftEnabled) {
        comboGiftEnabled = true;
        sendComboGiftLoop();
      } else {
        comboGiftEnabled = false;
        Toast.makeText(context, "已关闭", Toast.LENGTH_SHORT).show();
      }
    } else if (v.getId() == ViewIds.debug_send_msg_btn) {
      if (!sendMsgEnabled) {
        sendMsgEnabled = true;
        sendMsgLoop();
      } else {
        sendMsgEnabled = false;
        Toast.makeText(context, "已关闭", Toast.LENGTH_SHORT).show();
      }
    } else if (v.getId() == ViewIds.debug_send_noble_btn) {
      toggleNobleSend();
    } else if (v.getId() == ViewIds.click_stub) {
      toggleDebugPanel();
    } else if (v.getId() == ViewIds.show_stream_btn) {
      toggleStreamInfo();
    } else if (v.getId() == ViewIds.show_trace_info) {
      toggleTraceInfo();
    } else if (v.getId() == ViewIds.debug_quick_msg_btn) {
      toggleQuickMsg();
    } else if (v.getId() == ViewIds.on_new_intent_btn) {
      openAudienceRoom();
    } else if (v.getId() == ViewIds.sei_send_btn) {
      sendSeiTest();
    }
  }

  @Override
  public boolean onLongClick(View view) {
    if (view.getId() == ViewIds.show_text) {
      ClipboardManager cm = (ClipboardManager)view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
      ClipData mClipData = ClipData.newPlainText(null, ((TextView) view).getText());
      ClipboardHooks.setPrimaryClip(cm, mClipData);
      Toast.makeText(view.getContext(), "已复制文本内容", Toast.LENGTH_SHORT).show();
    }
    // Returning false leaves the long press unconsumed, so other handling of the event can still
    // run.
    return false;
  }

  @Override
  public void onCreate(Context context) {
    super.onCreate(context);
  }
}
