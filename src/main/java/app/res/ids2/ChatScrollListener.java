/*
 * Turns scroll events on the chat list into the controller's auto-scroll state: scrolling up stops
 * following new messages, and coming to rest at the bottom resumes it.
 */
package app.res.ids2;

import android.widget.AbsListView;

import com.tencent.ilive.uicomponent.chatcomponent.ChatViewController;

import app.report.click.ClickReporter;
import chat.message.ChatItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天滚动回调监听
 */
public class ChatScrollListener implements AbsListView.OnScrollListener {
    public final ChatViewController controller;

    public ChatScrollListener(ChatViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 在用户上拉的时候，不再自动跟踪新消息
        if (ChatViewController.isAutoScrollEnabled(controller)) {
            // A first visible row above the stored one means the user scrolled up; e.g. stored 20,
            // now 18, so auto-scroll is turned off.
            if (ChatViewController.getScrollPosition(controller) > firstVisibleItem) {
                ChatViewController.setAutoScrollEnabled(controller, false);
            }
            // Stored only while auto-scroll is on, so the comparison is against the last position
            // seen while following.
            ChatViewController.setScrollPosition(controller, firstVisibleItem);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        ClickReporter.getInstance().onScrollStateChanged(absListView, scrollState);
        // Every state change re-derives auto-scroll from whether the list sits at the bottom,
        // undoing the switch-off from onScroll once the user returns there.
        ChatViewController.setAutoScrollEnabled(controller, ChatViewController.checkListAtBottom(controller));

        if (scrollState == SCROLL_STATE_IDLE) {
            // 停止滚动时，收集首条可见消息之前的消息
            int limitSize = Math.min(ChatViewController.getListView(controller).getFirstVisiblePosition() - 2, ChatViewController.getChatAdapter(controller).getCount() - 1);
            List<ChatItemViewHolder> itemViewHolders = new ArrayList<>();
            while (ChatViewController.getChatAdapter(controller).getCount() > 0 && limitSize >= 0) {
                itemViewHolders.add((ChatItemViewHolder) ChatViewController.getChatAdapter(controller).getItem(limitSize--));
            }
        }

        // Resume scroll when idle and is scrolled to end.
        if (scrollState == SCROLL_STATE_IDLE && ChatViewController.isAutoScrollEnabled(controller)) {
            // Clears the pending flag that ChatTouchListener sets on every touch event.
            ChatViewController.setScrollPending(controller, false);
        }
    }
}
