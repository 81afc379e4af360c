/*
 * Drives the chat list: incoming messages are buffered in a MessageManager and moved into the
 * ChatAdapter in batches, and the list is smoothly scrolled to show them. bindListView finds the
 * LiteLiveListView and attaches the adapter and the touch and scroll listeners. addMessage buffers
 * a message and, when the buffer was empty, schedules refreshRunnable 300 ms later.
 * smoothScrollToLatest moves buffered messages into the adapter, trims old items and picks the
 * scroll target. pause stops the scheduling; resume drains the whole buffer at once. Scroll flags
 * and positions are exposed through static accessors.
 */
package com.tencent.ilive.uicomponent.chatcomponent;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import com.tencent.ilive.litelivelistview.LiteLiveListView;
import com.tencent.ilive.uicomponent.chatcomponentinterface.ChatComponentAdapter;

import app.common.TaskScheduler;
import app.common.DeviceInfo2;
import app.res.ids2.ChatAdapter;
import app.res.ids2.ChatTouchListener;
import e.n.e.wb.chat.manager.MessageManager;
import app.res.ids2.ChatScrollListener;
import app.res.ids2.ScrollRunnable;
import app.res.ids2.MessageFilterCallback;
import chat.message.ChatMessage;

import java.util.List;

public class ChatViewController implements TaskScheduler.LifecycleListener {


    public LiteLiveListView listView;
    public ChatAdapter chatAdapter = null;
    /**
     * Starts true; inside this class only the static setter changes it.
     */
    public boolean autoScrollEnabled = true;
    /**
     * Stays -1 until setScrollPosition stores a position.
     */
    public int scrollPosition = -1;
    public boolean scrollPending = false;
    /**
     * Uptime in ms of the last scroll, which scrollWithRetry compares against a 2000 ms limit.
     */
    public long lastScrollTime = 0;

    /**
     * Holds messages that have arrived but are not yet in the adapter.
     */
    public MessageManager messageBuffer = new MessageManager();

    /**
     * Scroll duration in ms passed to smoothScrollToPositionFromTop.
     */
    public int smoothScrollDuration = 680;
    /**
     * True only when the latest smoothScrollToLatest call trimmed old items and returned without
     * adding new ones.
     */
    public boolean trimmed = false;
    /**
     * True when the latest scroll went to the final row because it was already visible; false
     * after a scroll down toward newer items.
     */
    public boolean scrolledToEnd = false;
    public boolean paused = false;

    public ChatComponentAdapter chatComponentAdapter;
    public ChatComponentImpl chatComponent;

    public ChatViewController(ChatComponentAdapter chatComponentAdapter, ChatComponentImpl chatComponent) {
        this.chatComponentAdapter = chatComponentAdapter;
        this.chatComponent = chatComponent;
    }

    public OnOutputChatCtrlNotify notifyListener;
    /**
     * Helpers built with this controller; release unhooks the touch and scroll ones and sets them
     * to null.
     */
    public View.OnTouchListener touchListener = new ChatTouchListener(this);
    public AbsListView.OnScrollListener scrollListener = new ChatScrollListener(this);
    public Runnable refreshRunnable = new ScrollRunnable(this);

    public static OnOutputChatCtrlNotify getNotifyListener(ChatViewController controller) {
        return controller.notifyListener;
    }

    public static Runnable getRefreshRunnable(ChatViewController controller) {
        return controller.refreshRunnable;
    }

    public static boolean isTrimmed(ChatViewController controller) {
        return controller.trimmed;
    }

    public static boolean isScrolledToEnd(ChatViewController controller) {
        return controller.scrolledToEnd;
    }

    public static int getSmoothScrollDuration(ChatViewController controller) {
        return controller.smoothScrollDuration;
    }

    public static ChatComponentAdapter getChatComponentAdapter(ChatViewController controller) {
        return controller.chatComponentAdapter;
    }

    public static boolean isAutoScrollEnabled(ChatViewController controller) {
        return controller.autoScrollEnabled;
    }

    public static boolean checkListAtBottom(ChatViewController controller) {
        return controller.isListAtBottom();
    }

    public static LiteLiveListView getListView(ChatViewController controller) {
        return controller.listView;
    }

    public static ChatAdapter getChatAdapter(ChatViewController controller) {
        return controller.chatAdapter;
    }

    public static int getScrollPosition(ChatViewController controller) {
        return controller.scrollPosition;
    }

    public static MessageManager getMessageBuffer(ChatViewController controller) {
        return controller.messageBuffer;
    }

    /**
     * The static setters return the value they store, so a caller can assign and test it in one
     * expression.
     */
    public static boolean setScrollPending(ChatViewController controller, boolean scrollPending) {
        controller.scrollPending = scrollPending;
        return scrollPending;
    }

    public static boolean setAutoScrollEnabled(ChatViewController controller, boolean autoScrollEnabled) {
        controller.autoScrollEnabled = autoScrollEnabled;
        return autoScrollEnabled;
    }

    public static void triggerScroll(ChatViewController controller, boolean newItemAdded) {
        controller.scrollWithRetry(newItemAdded);
    }

    public static long setLastScrollTime(ChatViewController controller, long lastScrollTime) {
        controller.lastScrollTime = lastScrollTime;
        return lastScrollTime;
    }

    public static int setScrollPosition(ChatViewController controller, int scrollPosition) {
        controller.scrollPosition = scrollPosition;
        return scrollPosition;
    }

    /**
     * Accepts the list itself or a FrameLayout whose first child is the list; any other view, or
     * an empty frame, leaves listView unset, and the method logs and returns.
     */
    public void bindListView(View rootView) {
        if (rootView == null) {
            chatComponentAdapter.getLogger().d("ChatViewController", "null == rootView return");
            return;
        }
        if (rootView instanceof LiteLiveListView) {
            listView = (LiteLiveListView) rootView;
        } else if (rootView instanceof FrameLayout) {
            FrameLayout frameLayout = (FrameLayout) rootView;
            if (frameLayout.getChildCount() > 0) {
                listView = (LiteLiveListView) frameLayout.getChildAt(0);
            }
        }

        if (listView == null) {
            chatComponentAdapter.getLogger().d("ChatViewController", "null == mLvChatMessage return");
            return;
        }
        // Pull-to-load and pull-to-refresh are switched off, so the list grows only as messages
        // arrive.
        listView.initListView();

        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        // For one manufacturer name, matched without regard to case, the footer view is also
        // disabled.
        if ("Meizu".equalsIgnoreCase(DeviceInfo2.getManufacturer())) {
            listView.setFooterViewEnable(false);
        }
        // The adapter gets the anchor id from the component adapter before it is attached to the
        // list.
        chatAdapter = new ChatAdapter(rootView.getContext(), chatComponentAdapter, chatComponent);
        chatAdapter.anchorId = chatComponentAdapter.getAnchorId();
        listView.setAdapter(chatAdapter);
        listView.setOnTouchListener(touchListener);
        listView.setOnScrollListener(scrollListener);
        setListVisible(true);
        chatComponentAdapter.getLogger().i("ChatViewController", "OutputChatCtrl init uin = " + chatComponentAdapter.getAnchorId());
    }

    public void registerMessageFilter(){
        // The message filter reports back to this controller through a MessageFilterCallback.
        chatComponentAdapter.getMessageFilter().setFilterCallback(new MessageFilterCallback(this));
    }


    public ViewGroup getListContainer() {
        return listView;
    }

    public void addMessage(ChatMessage chatViewMessage) {
        // Only the first message into an empty buffer schedules a refresh, so messages arriving
        // within the 300 ms window share that run, and removing first keeps at most one pending.
        // While paused nothing is scheduled and messages wait for resume.
        if (!messageBuffer.hasMessages() && !paused) {
            TaskScheduler.remove(this, refreshRunnable);
            TaskScheduler.postDelayed(this, refreshRunnable, 300L);
        }
        chatComponentAdapter.getLogger().i("ChatViewController", "chatViewMessage.mMsgExtInfo=" + chatViewMessage.speedInfo);
        messageBuffer.addMessage(chatViewMessage);
    }

    public void setListVisible(boolean visible) {
        if (listView != null) {
            listView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final boolean isListAtBottom() {
        // Counts headers and adapter items but not footers: with 1 header and 5 items, the list is
        // at the bottom once position 5 is visible.
        int headerCount = listView.getHeaderViewsCount();
        int count = headerCount + chatAdapter.getCount();
        int lastVisiblePosition = listView.getLastVisiblePosition();
        return lastVisiblePosition >= count - 1;
    }

    public void pause() {
        paused = true;
        // Setting paused stops addMessage from scheduling refreshes.
        TaskScheduler.register(this);
    }

    public void resume() {
        paused = false;
        if (chatAdapter == null) {
            return;
        }

        // Drains the whole buffer at once, then keeps the newest 100 items: with 130 items,
        // removeFirstItems is asked for 30.
        List<ChatMessage> all = messageBuffer.fetchAllMessages();
        chatAdapter.addMessages(all);
        // 只保留最后100条
        if (chatAdapter.getCount() > 100) {
            chatAdapter.removeFirstItems(chatAdapter.getCount() - 100);
        }
        scrollToBottom();
    }

    public void scrollToBottom() {
        if (listView != null) {
            // Jumps to the last position, headers and footers included, without animation.
            listView.setSelection(listView.getCount() - 1);
        }
    }

    /**
     * Unhooks the scroll and touch listeners from the list and drops the helper references.
     */
    public void release() {
        if (chatAdapter != null) {
            chatAdapter.startRefresh();
        }

        if (listView != null) {

            listView.setOnScrollListener(null);
            listView.setOnTouchListener(null);
            touchListener = null;
            scrollListener = null;
        }
        TaskScheduler.register(this);
    }

    public final void scrollWithRetry(boolean isNewAdded) {
        // A normal scroll is tried first; if a scroll is still pending more than 2000 ms after
        // lastScrollTime, the flag is cleared and a scroll treated as a new item forces the list
        // to the newest entry.
        smoothScrollToLatest(isNewAdded);
        if (scrollPending) {
            // 等待超过2s则强制滚动到底部
            if (SystemClock.uptimeMillis() - lastScrollTime > 2000) {
                scrollPending = false;
                smoothScrollToLatest(true);
            }
        }
    }

    public void smoothScrollToLatest(boolean isNewAdded) {
        // Reset on entry, so trimmed reflects only this call.
        this.trimmed = false;
        if (this.chatAdapter == null) {
            return;
        }
        if (isNewAdded) {
            // A new item clears the pending flag; otherwise a pending scroll with items already in
            // the adapter makes this call do nothing.
            scrollPending = false;
        } else {
            if (scrollPending && chatAdapter.getCount() > 0) {
                return;
            }
        }

        int headerCount = listView.getHeaderViewsCount();
        int lastVisibleIndex = listView.getLastVisiblePosition();
        int footerCount = listView.getFooterViewsCount();
        // Index of the final row with footers included: 1 header, 10 items and 1 footer give 11,
        // and if row 11 is visible with nothing buffered there is nothing to do.
        int count = headerCount + chatAdapter.getCount() + footerCount - 1;
        if ((!messageBuffer.hasMessages()) && lastVisibleIndex >= count) {
            return;
        }

        // 条目过多时先删除最早的消息
        if (chatAdapter.getCount() >= 120) {
            // At 120 or more items the adapter drops its oldest 30 and the call returns without
            // moving buffered messages, which are added on the next call; 119 items pass, 120
            // trigger trimming.
            chatAdapter.removeFirstItems(30);
            int visibleIndex = listView.getLastVisiblePosition();
            chatComponentAdapter.getLogger().i("ChatViewController", "MAX_ITEM_COUNT--smoothScrollToPosition- 0 -lastVisibleIndex=" + visibleIndex + "\uff1bmChatAdapter.getCount()=" +
                    chatAdapter.getCount());
            this.trimmed = true;
            return;
        }
        this.trimmed = false;
        // Buffered messages are fetched and added, and the counts are read again because the
        // adapter may have grown.
        List<ChatMessage> messages = messageBuffer.fetchMessages();
        chatAdapter.addMessages(messages);
        headerCount = listView.getHeaderViewsCount();
        lastVisibleIndex = listView.getLastVisiblePosition();
        footerCount = listView.getFooterViewsCount();
        int amountIndex = chatAdapter.getCount() + headerCount + footerCount - 1;
        if (lastVisibleIndex < amountIndex) {
            // Moves down by the number of added messages from the last visible row, so row 20 with
            // 3 added targets 23; a new item jumps straight to the final index.
            int willScrollPos = lastVisibleIndex + messages.size();
            if (isNewAdded) {
                willScrollPos = amountIndex;
            }
            listView.smoothScrollToPositionFromTop(willScrollPos, 0, smoothScrollDuration);
            this.scrolledToEnd = false;
            chatComponentAdapter.getLogger().i("ChatViewController", "smoothScrollToPosition- -lastVisibleIndex=" + lastVisibleIndex + " ;willScrollPos=" + willScrollPos + ";headerCount=" +
                    headerCount + ";footerCount=" + footerCount + ";amountIndex=" + amountIndex);
        }else{
            // The final row is already in view, so the list smoothly scrolls to it and
            // scrolledToEnd is set.
            listView.smoothScrollToPosition(amountIndex);
            this.scrolledToEnd = true;
        }
    }

    /**
     * Callback with a single touch notification for the chat list.
     */
    public interface OnOutputChatCtrlNotify {
        void onTouchNotify();
    }
}
