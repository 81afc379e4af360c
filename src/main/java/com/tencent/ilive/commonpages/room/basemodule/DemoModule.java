/*
 * Builds a demo component for the room in onCreate, then wires three listeners that are each
 * constructed with this module: an observer for SendChatMessageEvent, a byte listener opened with
 * id 291 on the MessageChannel of the PushClientFactory service, and a text-click listener.
 * onCreate builds the component first because the later steps use it. The opened channel is kept
 * in sdkListener and released with unInit in onDestroy.
 */
package com.tencent.ilive.commonpages.room.basemodule;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;
import com.tencent.ilive.pages.room.events.SendChatMessageEvent;
import com.tencent.ilive.uicomponent.DemoComponent;

import sdk.live.ui.room.module.listener.DemoByteListener;
import sdk.live.ui.room.module.listener.DemoSendObserver;
import sdk.live.ui.room.module.listener.DemoTextClickAdapter;
import com.tencent.ilive.base.component.ComponentFactory;
import app.live.api.sdk.message.MessageChannel;
import app.push.PushClientFactory;

public class DemoModule extends RoomBizModule {
  public MessageChannel sdkListener;

  public DemoComponent demoComponent;

  public Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * Static access to the component, which is null until onCreate has built it.
   */
  public static DemoComponent getDemoComponent(DemoModule module) {
    return module.demoComponent;
  }

  public final void bindTextClick() {
    demoComponent.addTextClickListener(new DemoTextClickAdapter(this));
  }

  public final void subscribeSendChat() {
    //发送消息的接口
    getEvent().observe(SendChatMessageEvent.class, new DemoSendObserver(this));
  }

  public final void initSdkListener() {
    //跨业务模块订阅，需要使用MessageChannel
     MessageChannel iLiveSDKListener =
         getRoomEngine().getService(PushClientFactory.class).getMessageChannel();
     iLiveSDKListener.open(291, new DemoByteListener(this));
     sdkListener = iLiveSDKListener;
  }

  @Override
  public void onCreate(Context context) {
    super.onCreate(context);
    ComponentFactory.ComponentBuilder builder = getComponentFactory().createBuilder(DemoComponent.class);
    builder.setRootView(getRootView());
    demoComponent = (DemoComponent) builder.build();
    subscribeSendChat();
    initSdkListener();
    bindTextClick();
  }

  @Override
  public void onActivityPause(LifecycleOwner owner) {
    super.onActivityPause(owner);
    // Writes a marker text into the component each time the activity pauses.
    demoComponent.setText("onActivityPause");
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Needs the channel that onCreate opened; if onCreate never ran, sdkListener is still null
    // here.
    sdkListener.unInit();
  }
}
