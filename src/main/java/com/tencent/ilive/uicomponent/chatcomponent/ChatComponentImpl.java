/*
 * Shows chat messages in a list inflated from a ViewStub, picking a portrait or landscape layout.
 * onCreate inflates the layout and finds the list container and an ecommerce message view. init
 * needs those views, so it runs afterwards and builds a ChatViewController for the list and an
 * EcommerceChatController for the ecommerce view. displayChatMessage sends type 6 messages to the
 * ecommerce controller and all others to the list controller, first starting a gift image load for
 * type 2. Click listeners are kept in a set and notified together by sendOnClickItemMessageNormal.
 */
package com.tencent.ilive.uicomponent.chatcomponent;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;
import com.tencent.ilive.uicomponent.chatcomponentinterface.ChatComponent;
import com.tencent.ilive.uicomponent.chatcomponentinterface.ChatComponentAdapter;
import com.tencent.ilive.uicomponent.chatcomponentinterface.CustomItemAdapter;
import com.tencent.ilive.uicomponent.chatcomponentinterface.model.OnClickChatItemListener;

import app.image2.DisplayOptions;
import app.image2.FadeInDisplayer;
import app.common.TaskScheduler;
import app.common.DisplayUtils;
import app.res.ids2.GiftImageLoadListener;
import app.chat.item.ChatItemLayout;
import app.res.ids2.EcommerceChatController;
import app.res.ids2.DrawableIds;
import app.res.ids2.ViewIds;
import app.res.ids2.ChatLayoutIds;
import chat.message.ChatMessage;
import chat.message.SenderInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 聊天消息展示ui模块
 */
public class ChatComponentImpl extends UIBaseComponent implements ChatComponent, TaskScheduler.LifecycleListener {


    public View rootView;
    public View chatListContainer;
    public ChatItemLayout chatView;
    public TextView ecommerceMessageView;
    public ChatViewController chatViewController;
    public EcommerceChatController specialMessageHandler;

    public ChatComponentAdapter chatComponentAdapter;
    public CustomItemAdapter customItemAdapter;

    public Map<String, String> extraParams = new HashMap<>();

    /**
     * A HashSet, so adding the same listener twice keeps one entry, and notification order is not
     * fixed.
     */
    public Set<OnClickChatItemListener> clickListeners = new HashSet<>();

    /**
     * Returns the inflated root view of the given component, which is null before onCreate.
     */
    public static View getRootView(ChatComponentImpl component) {
        return component.rootView;
    }

    @Override
    public void init(ChatComponentAdapter adapter) {
        chatComponentAdapter = adapter;
        // chatListContainer and ecommerceMessageView come from onCreate, so this must run after
        // it.
        chatViewController = new ChatViewController(chatComponentAdapter, this);
        chatViewController.bindListView(chatListContainer);
        chatViewController.registerMessageFilter();
        specialMessageHandler = new EcommerceChatController(ecommerceMessageView, chatComponentAdapter);
    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        ViewStub viewStub = (ViewStub) view;
        // Orientation is read once at creation; the chosen layout stays for the component's whole
        // life.
        if (DisplayUtils.isPortrait(view.getContext())) {
            viewStub.setLayoutResource(ChatLayoutIds.portrait_chat_layout);
        } else {
            viewStub.setLayoutResource(ChatLayoutIds.landscape_chat_layout);
        }
        rootView = viewStub.inflate();
        chatListContainer = rootView.findViewById(ViewIds.fl_chat_list);
        ecommerceMessageView = rootView.findViewById(ViewIds.ecommerce_message_tv);
    }

    @Override
    public UIView getView() {
        // Caches the controller's bound list as chatView and returns it; it is null when binding
        // found no list.
        chatView = (ChatItemLayout) chatViewController.getListContainer();
        return chatView;
    }

    @Override
    public UIViewModel getViewModel() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the list controller, drops all click listeners, then releases the ecommerce
        // handler and clears its reference.
        chatViewController.release();
        clickListeners.clear();
        specialMessageHandler.release();
        specialMessageHandler = null;
    }

    @Override
    public ChatComponentAdapter getChatComponentAdapter() {
        return chatComponentAdapter;
    }

    @Override
    public int getMeasuredHeight() {
        return rootView.getMeasuredHeight();
    }

    @Override
    public void getLocationOnScreen(int[] location) {
        rootView.getLocationOnScreen(location);
    }

    @Override
    public void refreshChatList() {
    }

    @Override
    public void refreshChatList(boolean newItemAdded, boolean enableScrollToBottom) {
    }

    @Override
    public void resumeRefreshList() {
        // The null checks make pause and resume do nothing when called before init.
        if (chatViewController != null) {
            chatViewController.resume();
        }
    }

    @Override
    public void pauseRefreshList() {
        if (chatViewController != null) {
            chatViewController.pause();
        }
    }

    @Override
    public void relayoutChatList(int newHeight) {
        // Sets the same height on the list container and on its parent, both of which need
        // LinearLayout params for the casts; newHeight 600 makes both 600 px tall before the
        // relayout request.
        chatComponentAdapter.getLogger().i("ChatComponentImpl", "relayoutChatList  height " + newHeight);
        if (chatListContainer != null) {
            LinearLayout.LayoutParams listPortraitParams = (LinearLayout.LayoutParams) chatListContainer.getLayoutParams();
            listPortraitParams.height = newHeight;
            chatListContainer.setLayoutParams(listPortraitParams);

            ViewGroup chatItemLayout = (ViewGroup) chatListContainer.getParent();
            LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) chatItemLayout.getLayoutParams();
            containerParams.height = newHeight;
            chatItemLayout.setLayoutParams(containerParams);

            chatListContainer.requestLayout();
        }
    }

    @Override
    public void displayChatMessage(ChatMessage chatViewMessage) {
        // A null message is logged and dropped.
        if (chatViewMessage == null) {
            chatComponentAdapter.getLogger().i("ChatComponentImpl", "chatViewMessage == null return");
            return;
        }
        //特殊消息走特殊逻辑
        if (chatViewMessage.msgType == 6) {
            // Type 6 messages never reach the list; only the ecommerce handler gets them.
            specialMessageHandler.addMessage(chatViewMessage);
            return;
        }

        if (chatViewController != null) {
            // For type 2 the gift image load starts, and the message is still added to the list
            // right away without waiting for it.
            if (chatViewMessage.msgType == 2) {
                showGiftImage(chatViewMessage);
            }
            chatViewController.addMessage(chatViewMessage);
        }
    }

    @Override
    public void changeChatViewVisibility(int visibility) {
        rootView.setVisibility(visibility);
    }

    @Override
    public void setCustomItemAdapter(CustomItemAdapter customItemAdapter) {
        this.customItemAdapter = customItemAdapter;
    }

    public CustomItemAdapter getCustomItemAdapter() {
        return customItemAdapter;
    }

    /**
     * 增加点击回调
     *
     * @param onClickChatItem
     */
    @Override
    public void setOnClickChatItemListener(OnClickChatItemListener onClickChatItem) {
        // Adds to the set rather than replacing a listener; removal goes through
        // removeOnClickChatItemListener.
        this.clickListeners.add(onClickChatItem);
    }

    @Override
    public void removeOnClickChatItemListener(OnClickChatItemListener onClickChatItem) {
        this.clickListeners.remove(onClickChatItem);
    }

    @Override
    public void sendOnClickItemMessageNormal(final SenderInfo senderInfo) {
        // Logs the listener count, then passes the same sender to each registered listener.
        chatComponentAdapter.getLogger().i("ChatComponentImpl", "sendOnClickItemMessageNormal clickListeners length " + clickListeners.size());
        for (OnClickChatItemListener item : clickListeners) {
            item.onClickItem(senderInfo);
        }
    }

    public final void showGiftImage(final ChatMessage giftMsg) {
        final ChatMessage.ChatMessageExtra extra = giftMsg.extra;
        // Nothing loads when the message has no extra data or its extra is marked not visible.
        if (extra == null) {
            return;
        }
        if (extra.isVisible) {
            // Gift icon options: the default gift drawable while loading and when empty, memory
            // and disk caching, EXIF ignored, RGB_565 bitmaps and a 300 ms fade-in.
            DisplayOptions.Builder builder = new DisplayOptions.Builder();
            builder.setLoadingResId(DrawableIds.ilive_gift_default);
            builder.setEmptyResId(DrawableIds.ilive_gift_default);
            builder.setCacheInMemory(true);
            builder.setCacheOnDisk(true);
            builder.setConsiderExif(false);
            builder.setBitmapConfig(Bitmap.Config.RGB_565);
            builder.setDisplayer(new FadeInDisplayer(300));
            DisplayOptions options = builder.build();

            // The load result goes to a GiftImageLoadListener built with this component and this
            // message.
            chatComponentAdapter.getImageLoaderInterface().loadBitmapWithListener(extra.logoUrl, options, new GiftImageLoadListener(this, giftMsg));
        }
    }
}
