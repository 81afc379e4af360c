/*
 * Marks the chat list as touched: a press notifies the controller's listener, and every touch
 * event flags a pending scroll and records its uptime.
 */
package app.res.ids2;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.ilive.uicomponent.chatcomponent.ChatViewController;

/**
 * 聊天列表触摸监听器
 */
public class ChatTouchListener implements View.OnTouchListener {
    public final ChatViewController controller;

    public ChatTouchListener(ChatViewController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (ChatViewController.getNotifyListener(controller) != null) {
                ChatViewController.getNotifyListener(controller).onTouchNotify();
            }
        }
        // Set on every action, not only on down, so the recorded time reflects the latest move or
        // release.
        ChatViewController.setScrollPending(controller, true);
        ChatViewController.setLastScrollTime(controller, SystemClock.uptimeMillis());
        // Returning false leaves the event unconsumed, so the list still handles its own
        // scrolling.
        return false;
    }
}
