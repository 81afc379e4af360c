/*
 * Base chat module for a live room. onCreate fetches services and builds a ChatComponent into the
 * chat view stub. onEnterRoom shows the room notice or tips, then adds message and error listeners
 * to LiveRoomApi and observers to the event bus. Typed text is packed into a LiveMessage and sent
 * through LiveRoomApi. convertChatMessage maps incoming LiveMessage objects to ChatMessage objects
 * for display, and convertGiftEvent turns gift-over events into type 2 LiveMessages. The static
 * access and set methods each read or write one field, or forward to one method, of the module
 * passed in.
 */
package com.tencent.ilive.commonpages.room.basemodule;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewStub;

import com.tencent.falco.base.libapi.channel.helper.MsgSpeed;
import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;
import com.tencent.ilive.pages.room.events.ChatTopConstraintEvent;
import com.tencent.ilive.pages.room.events.ECommerceBubbleVisibilityEvent;
import com.tencent.ilive.pages.room.events.GiftOverEvent;
import com.tencent.ilive.pages.room.events.LikeEvent;
import com.tencent.ilive.pages.room.events.SendChatMessageEvent;
import com.tencent.ilive.uicomponent.chatcomponentinterface.ChatComponent;
import com.tencent.ilive.uicomponent.chatcomponentinterface.model.OnClickChatItemListener;
import com.tencent.ilivesdk.giftservice_interface.model.GiftExtType;
import com.tencent.ilivesdk.userinfoservice_interface.model.UserInfo;

import app.live.api.sdk.message.MessageExtInfo;
import app.live.api.log.Logger3;
import app.live.api.login.LoginService2;
import app.live.api.report.ReportService;
import app.common.DisplayUtils;
import app.live.LiveRoomApi;
import app.time.ServerTime;
import app.live.model.LiveMessage;
import live.core.service.gift.model.GiftExtData;
import app.live.room.api.GiftResService;
import e.n.f.host.SettingsStore;
import e.n.f.userinfo.UserInfoService;
import chat.message.ChatMessage;
import chat.message.SenderInfo;
import com.tencent.ilive.base.component.ComponentFactory;
import welnotro.res.ViewIds;
import lib.live.ui.room.module.callback.ChatComponentListener;
import sdk.live.ui.room.module.listener.ChatErrorDialogListener;
import sdk.live.ui.room.module.listener.ChatMessageBatchListener;
import sdk.live.ui.room.module.listener.ChatTopConstraintObserver;
import sdk.live.ui.room.module.listener.ChatUserHeadClickListener;
import sdk.live.ui.room.module.listener.ECommerceBubbleObserver;
import sdk.live.ui.room.module.listener.GiftOverChatObserver;
import sdk.live.ui.room.module.listener.LikeMessageObserver;
import sdk.live.ui.room.module.listener.SendChatMessageObserver;
import lib.live.ui.room.module.callback.SendMessageCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseChatModule extends RoomBizModule {

    public ChatComponent chatComponent;
    public ChatTopConstraintEvent topConstraintEvent;
    public Context context;


    /**
     * Volatile, so a write from another thread is seen here; in this class it is written only by
     * setInitialized.
     */
    public volatile boolean initialized;
    public ReportService chatService;
    public Logger3 logger;
    public boolean paused;
    public LiveRoomApi chatManager;
    public SettingsStore roomInfoService;
    public LoginService2 loginService;
    public UserInfoService userInfoService;
    public GiftResService speedService;
    /**
     * Volatile like initialized; in this class it is written only by setChatListOffset.
     */
    public volatile int chatListOffset;

    /**
     * Kept as one instance so that onDestroy removes the same object that initChatComponent
     * registered.
     */
    public OnClickChatItemListener chatItemClickListener = new ChatUserHeadClickListener(this);

    /**
     * Both this listener and chatCallback are added to LiveRoomApi in registerChatCallbacks, and
     * only when that service was found.
     */
    public LiveRoomApi.MessageListener chatListener = new ChatMessageBatchListener(this);

    public LiveRoomApi.ErrorListener chatCallback = new ChatErrorDialogListener(this);

    public static GiftResService accessSpeedService(BaseChatModule module) {
        return module.speedService;
    }

    public static LoginService2 accessLoginService(BaseChatModule module) {
        return module.loginService;
    }

    public static boolean accessPaused(BaseChatModule module) {
        return module.paused;
    }

    public static Context accessContext(BaseChatModule module) {
        return module.context;
    }

    public static UserInfoService accessUserInfoService(BaseChatModule module) {
        return module.userInfoService;
    }

    public static void accessRefreshChatTop(BaseChatModule module) {
        module.refreshChatTop();
    }

    public static void accessBuildAndSendChatMessage(BaseChatModule module, SendChatMessageEvent event, UserInfo anchorInfo) {
        module.buildAndSendChatMessage(event, anchorInfo);
    }

    /**
     * Stores the flag and returns the same value; setChatListOffset and setTopConstraintEvent work
     * the same way.
     */
    public static boolean setInitialized(BaseChatModule module, boolean initialized) {
        module.initialized = initialized;
        return initialized;
    }

    public static int setChatListOffset(BaseChatModule module, int chatListOffset) {
        module.chatListOffset = chatListOffset;
        return chatListOffset;
    }

    public static ChatTopConstraintEvent setTopConstraintEvent(BaseChatModule module, ChatTopConstraintEvent topConstraintEvent) {
        module.topConstraintEvent = topConstraintEvent;
        return topConstraintEvent;
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);

        // Saved for the dp conversions in refreshChatTop and for accessContext.
        this.context = context;

        // This ViewStub becomes the component's root view in initChatComponent.
        ViewStub chatViewStub = (ViewStub) getRootView().findViewById(ViewIds.chat_slot);

        initServices();
        initChatComponent(chatViewStub);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped when no component was built.
        if (null != chatComponent) {
            chatComponent.removeOnClickChatItemListener(chatItemClickListener);
        }
    }

    @Override
    public void onEnterRoom(boolean fromBackground) {
        super.onEnterRoom(fromBackground);
        // The notice or tips enter the list before the message listeners are added, so they come
        // ahead of any message this module receives.
        showRoomAnnouncement();
        registerChatCallbacks();
        registerEventListeners();
    }

    @Override
    public void onBackgroundChanged(boolean fromBackground) {
        super.onBackgroundChanged(fromBackground);
        // paused follows the latest background state; chatComponent must already exist from
        // onCreate.
        paused = fromBackground;
        if (fromBackground) {
            chatComponent.pauseRefreshList();
        } else {
            chatComponent.resumeRefreshList();
        }
    }

    public final void initServices() {
        // Any lookup may return null; in this class only chatManager is checked for null before
        // use.
        chatService = getServiceManager().getService(ReportService.class);
        logger = getServiceManager().getService(Logger3.class);
        chatManager = getServiceManager().getService(LiveRoomApi.class);
        roomInfoService = getServiceManager().getService(SettingsStore.class);
        loginService = getServiceManager().getService(LoginService2.class);
        userInfoService = getServiceManager().getService(UserInfoService.class);
        speedService = getServiceManager().getService(GiftResService.class);
    }

    public final void initChatComponent(ViewStub chatViewStub) {
        ComponentFactory.ComponentBuilder<ChatComponent> builder = getComponentFactory().getBuilder(ChatComponent.class);
        builder.setRootView(chatViewStub);
        chatComponent = builder.build();
        chatComponent.init(new ChatComponentListener(this));
        chatComponent.setOnClickChatItemListener(chatItemClickListener);
    }

    public final void registerEventListeners() {
        getEventBus().observe(SendChatMessageEvent.class, new SendChatMessageObserver(this));
        getEventBus().observe(GiftOverEvent.class, new GiftOverChatObserver(this));
        getEventBus().observe(ECommerceBubbleVisibilityEvent.class, new ECommerceBubbleObserver(this));
        getEventBus().observe(ChatTopConstraintEvent.class, new ChatTopConstraintObserver(this));
        getEventBus().observe(LikeEvent.class, new LikeMessageObserver(this));
    }

    public final void refreshChatTop() {
        // Starts at 200dp in pixels, which is also the cap applied below; at density 2 that is
        // 400.
        int thresholdOffset = DisplayUtils.dip2px(context, 200);
        // A missing event, or an offset of zero or less, keeps the 200dp default.
        if (null != topConstraintEvent && topConstraintEvent.offset > 0) {
            int y = topConstraintEvent.offset;
            int[] out = new int[2];
            chatComponent.getLocationOnScreen(out);
            int chatMsgViewTop = out[1];

            int finalMsgBottom = chatMsgViewTop + chatComponent.getMeasuredHeight();
            // This is the space between the chat view's bottom on screen and the offset: a top of
            // 1000 and a height of 600 with an offset of 1300 give 1600 - 1300 = 300.
            int availableBottom = finalMsgBottom - y;
            if (topConstraintEvent.anchorBottom) {
                int[] out2 = new int[2];
                getRootView().getLocationOnScreen(out2);
                int relativeTop = out2[1];
                // With anchorBottom the root view's top on screen is subtracted as well: with a
                // root top of 100, the same numbers give 1600 - 100 - 1300 = 200.
                availableBottom = chatMsgViewTop + chatComponent.getMeasuredHeight() - relativeTop - topConstraintEvent.offset;
            }
            // A result of zero or less keeps the default, so an offset of 1700 above leaves 400.
            if (availableBottom > 0) {
                thresholdOffset = availableBottom;
            }
            // Capped at 200dp, so a result of 500 at density 2 becomes 400.
            thresholdOffset = Math.min(thresholdOffset, DisplayUtils.dip2px(context, 200));
        }
        chatComponent.relayoutChatList(thresholdOffset);
    }

    /**
     * Sends the event's text as a type 1 LiveMessage. The uid fields come from the login info,
     * while the header's name, avatar and level come from anchorInfo.
     */
    public final void buildAndSendChatMessage(final SendChatMessageEvent event, UserInfo anchorInfo) {
        LiveMessage chatMessage = new LiveMessage();
        chatMessage.sendTime = ServerTime.getServerTime();
        chatMessage.type = 1;
        chatMessage.roomId = String.valueOf(getRoomComponentHolder().getRoomComponent().roomId);
        chatMessage.header.uid = loginService.getLoginInfo().uid;
        chatMessage.header.businessUid = loginService.getLoginInfo().businessUid;

        chatMessage.header.nickName = anchorInfo.nickName;
        chatMessage.header.logo = anchorInfo.headUrl;
        chatMessage.header.level = (int) anchorInfo.level;

        // Extras come from the overridable getExtraItems, which adds none here.
        chatMessage.body.extras.addAll(this.getExtraItems());
        LiveMessage.MessageItem item = chatMessage.new MessageItem();
        item.type = 1;
        // The typed text goes into the item's text. convertChatMessage reads type 1 items back
        // from that same field.
        item.text.text = event.content;
        chatMessage.body.items.add(item);

        // Without a LiveRoomApi the message is not sent and no SendMessageCallback is created.
        if (null != chatManager) {
            chatManager.sendMessage(chatMessage, new SendMessageCallback(this, event));
        }
    }

    /**
     * Returns a new empty list here. Its entries are added to the message extras, which
     * convertChatMessage turns into images entries.
     */
    public ArrayList<LiveMessage.MessageExtra> getExtraItems() {
        return new ArrayList<>();
    }

    public final void registerChatCallbacks() {
        // Nothing is registered if the LiveRoomApi lookup returned null.
        if (chatManager != null) {
            chatManager.addMessageListener(chatListener);
            chatManager.addErrorListener(chatCallback);
        }
    }

    /**
     * A comment of the local user was sent; rooms that report comments override this.
     */
    public void reportCommentSent(String text) {
    }

    /**
     * An empty default hook, like onMessageSent, that a subclass can override.
     */
    public void onMessageSendFailed(final int errCode, final String message) {
    }

    public void onMessageSent(final String message) {
    }

    public void showRoomAnnouncement() {
        // A null or empty notice falls back to showRoomTips; otherwise the notice is shown with an
        // empty title and the tips are not shown.
        String announcement = getRoomComponentHolder().getEnterRoomInfo().notice;
        if (!TextUtils.isEmpty(announcement)) {
            displaySystemMessage("", announcement);
        } else {
            showRoomTips();
        }
    }

    public final void displaySystemMessage(String title, String content) {
        ChatMessage chatMessage = new ChatMessage();
        // Type 4 is the same value that convertChatMessage uses for system messages.
        chatMessage.msgType = 4;
        chatMessage.sender.nickname = title;
        chatMessage.content = content;
        chatMessage.speedInfo = new MessageExtInfo();
        // Each system message gets its own new MessageExtInfo, set to NON_CONST.
        chatMessage.speedInfo.msgSpeed = MsgSpeed.NON_CONST;
        chatComponent.displayChatMessage(chatMessage);
        Log.i("AudienceTime", "chatlist -- show");
    }

    public final void showRoomTips() {
        // When getJson returns null, no tips are shown.
        JSONObject tips = roomInfoService.getJson("room_tips");
        if (tips != null) {

            try {
                // A missing or non-array content key throws JSONException, which is printed;
                // entries shown before the failure stay in the list.
                final JSONArray contentArray = tips.getJSONArray("content");
                for (int i = 0; i < contentArray.length(); i++) {
                    String item = contentArray.getString(i);
                    // Empty entries are skipped, so content ["a", "", "b"] shows two messages
                    // under the fixed title.
                    if (!TextUtils.isEmpty(item)) {
                        logger.d("ChatModule", "onSucceed: content(" + item + ")");
                        displaySystemMessage("系统公告", item);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Header fields always go into sender. The rest depends on msgType, and types outside 1
     * to 5 leave msgType unchanged.
     */
    public ChatMessage convertChatMessage(LiveMessage liveMsg) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.sender = chatMessage.new SenderProfile();
        ChatMessage.SenderProfile senderProfile = chatMessage.sender;
        LiveMessage.MessageHeader messageHeader = liveMsg.header;
        // clientType is cast to int for SenderInfo.
        senderProfile.senderInfo = new SenderInfo(messageHeader.uid, messageHeader.businessUid, (int) messageHeader.clientType);
        senderProfile.nickname = messageHeader.nickName;
        senderProfile.avatarUrl = messageHeader.logo;
        senderProfile.level = messageHeader.level;
        // The ext info object itself is shared, not copied.
        chatMessage.speedInfo = liveMsg.extInfo;
        switch (liveMsg.type) {
            case 1:
                chatMessage.msgType = 1;
                // For type 1 the display name comes from liveMsg.nickName, not from the header.
                chatMessage.senderName = liveMsg.nickName;
                chatMessage.body = chatMessage.new ChatMessageBody();
                chatMessage.body.contents = new ArrayList<>();
                chatMessage.body.images = new ArrayList<>();
                // Items keep their order. Type 1 becomes an avatar entry with index 1, type 2 a
                // text entry with index 2, and any other type is logged and dropped.
                for (LiveMessage.MessageItem item : liveMsg.body.items) {
                    ChatMessage.MessageContent content = chatMessage.new MessageContent();
                    if (item.type == 1) {
                        content.index = 1;
                        content.avatar = chatMessage.new AvatarInfo();
                        content.avatar.url = item.text.text;
                    } else if (item.type == 2) {
                        content.index = 2;
                        content.text = chatMessage.new TextContent();
                        content.text.text = item.text.text;
                    } else {
                        getLog().e("ChatModule", "data with unresolved type!! ");
                        continue;
                    }
                    chatMessage.body.contents.add(content);
                }
                // Each extra becomes one images entry, in the same order.
                for (LiveMessage.MessageExtra extra : liveMsg.body.extras) {
                    ChatMessage.ImageData data = chatMessage.new ImageData();
                    data.imageType = extra.id;
                    data.imageBytes = extra.value;
                    chatMessage.body.images.add(data);
                }
                break;
            case 2:
                // Gift messages copy each listed flags field one to one into extra.
                chatMessage.msgType = 2;
                chatMessage.extra = chatMessage.new ChatMessageExtra();
                chatMessage.extra.timestamp = liveMsg.flags.timestamp;
                chatMessage.extra.nickname = liveMsg.flags.nickname;
                chatMessage.extra.isVisible = liveMsg.flags.isVisible;
                chatMessage.extra.level = liveMsg.flags.level;
                chatMessage.extra.itemCount = liveMsg.flags.itemCount;
                chatMessage.extra.uin = liveMsg.flags.uin;
                chatMessage.extra.giftName = liveMsg.flags.giftName;
                chatMessage.extra.logoUrl = liveMsg.flags.logoUrl;
                chatMessage.extra.pageUrl = liveMsg.flags.pageUrl;
                chatMessage.extra.isFollowed = liveMsg.flags.isFollowed;
                chatMessage.extra.isAnonymous = liveMsg.flags.isAnonymous;
                chatMessage.extra.type = liveMsg.flags.type;
                chatMessage.extra.message = liveMsg.flags.message;

                break;
            case 3:
                // Type 3 carries only its type; body, extra and content stay unset.
                chatMessage.msgType = 3;
                break;
            case 4:
                chatMessage.content = liveMsg.text;
                chatMessage.msgType = 4;
                // The fixed system label replaces the header nickname copied above.
                chatMessage.sender.nickname = "系统消息";
                break;
            case 5:
                getLog().i("ChatModule", "FOLLOW_ANCHOR_MESSAGE " + liveMsg.text);
                chatMessage.content = liveMsg.text;
                chatMessage.msgType = 5;
                break;
            // Other types keep the msgType that a new ChatMessage starts with.
            default:
                break;
        }
        return chatMessage;
    }

    /**
     * Builds a type 2 message, which convertChatMessage maps to its gift case; the event fields go
     * into header and flags field by field, exactly as assigned below.
     */
    public LiveMessage convertGiftEvent(GiftOverEvent event) {
        LiveMessage message = new LiveMessage();
        message.type = 2;
        message.header.uid = event.sendTime;
        message.header.nickName = event.senderName;
        message.header.logo = event.senderAvatar;

        message.header.businessUid = event.message;
        message.header.level = event.sequence;

        // Gift messages always get isVisible set to true and isFollowed set to false.
        message.flags.isVisible = true;
        message.flags.level = event.comboCount;
        message.flags.itemCount = event.giftCount;
        message.flags.uin = event.senderId;
        message.flags.giftName = event.senderName;
        message.flags.nickname = event.receiverName;
        message.flags.timestamp = event.receiverId;
        message.flags.logoUrl = event.giftUrl;
        message.flags.isFollowed = false;
        // The anonymous-gift fields are filled only for inbox extras.
        fillGiftExtra(message.flags, event);
        // convertChatMessage reads extInfo back as speedInfo.
        message.extInfo = event.giftInfo;

        return message;
    }

    public final void fillGiftExtra(LiveMessage.MessageFlags flags, GiftOverEvent giftOverEvent) {
        // Calling equals on the constant means a null extType simply fails the match.
        if (GiftExtType.GIFT_EXT_TYPE_INBOX.equals(giftOverEvent.extType)) {
            GiftExtData data = giftOverEvent.giftExtra;
            // An inbox type with no giftExtra leaves isAnonymous, type and message as they were.
            if (data != null) {
                flags.isAnonymous = true;
                flags.type = data.type;
                flags.message = data.message;
            }
        }
    }

}
