/*
 * Scrolls the chat list, then reschedules the controller's refresh task while buffered messages
 * remain.
 */
package app.res.ids2;

import com.tencent.ilive.uicomponent.chatcomponent.ChatViewController;

import app.common.TaskScheduler;

/**
 * 滚动Runnable
 */
public class ScrollRunnable implements Runnable {
    public final ChatViewController controller;

    public ScrollRunnable(ChatViewController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // 触发滚动
        ChatViewController.triggerScroll(controller, false);

        //如果要显示的消息还没处理完，会继续执行刷新任务，
        if (ChatViewController.getMessageBuffer(controller).hasMessages()) {
            // The delay is 100 ms after trimming, else 400 ms when scrolled to the end, else the
            // smooth-scroll duration plus 10 ms, e.g. 300 gives 310. An empty buffer ends the
            // chain.
            TaskScheduler.postDelayed(controller, ChatViewController.getRefreshRunnable(controller),
                    ChatViewController.isTrimmed(controller) ? 100L :
                            ChatViewController.isScrolledToEnd(controller) ? 400
                                    : ChatViewController.getSmoothScrollDuration(controller) + 10);
        }
    }
}
