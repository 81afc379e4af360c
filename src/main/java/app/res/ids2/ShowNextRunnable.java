/*
 * Performs one 100 ms poll of EcommerceChatController's display loop: it shows, flips to or hides
 * messages depending on the queue and the view's state, then posts itself again.
 */
package app.res.ids2;

import android.view.View;

import app.common.TaskScheduler;
import chat.message.ChatMessage;

/**
 * Runnable：显示下一个
 */
public class ShowNextRunnable implements Runnable {
    public final EcommerceChatController owner;

    public ShowNextRunnable(EcommerceChatController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // A released controller has no view, so returning here without reposting stops the loop.
        if (EcommerceChatController.getTextView(owner) == null) {
            return;
        }
        //如果队列里有东西 把队列里的头消息弹出并显示
        if (EcommerceChatController.getMessages(owner).size() > 0) {
            //如果textView正显示 需要在播放完消息显示规定的时间后才可以播放下一个
            if (EcommerceChatController.getTextView(owner).getVisibility() == View.VISIBLE) {
                //超过规定的时间
                if (EcommerceChatController.canShowNext(owner)) {
                    //显示消息
                    ChatMessage remove = (ChatMessage) EcommerceChatController.getMessages(owner).remove(0);
                    EcommerceChatController.getAdapter(owner).getLogger().d(owner.tag, "flipAnimatorXViewShow");
                    // Each half of the flip takes 2000 ms, and the text swap at 2000 ms restamps
                    // the show time, so the next flip starts no sooner than 5000 ms after this
                    // one.
                    owner.flipAnimateShow(EcommerceChatController.getTextView(owner), remove, 2000L);
                }
            } else {
                //显示消息
                ChatMessage remove = (ChatMessage) EcommerceChatController.getMessages(owner).remove(0);
                EcommerceChatController.getAdapter(owner).getLogger().d(owner.tag, "showNewMessage");
                // A hidden view shows the message at once, without animation.
                EcommerceChatController.showMessage(owner, remove);
            }
        } else {//队列里没有消息了
            // An empty queue hides the view only after the three-second minimum has passed.
            if (EcommerceChatController.canShowNext(owner) && EcommerceChatController.getTextView(owner).getVisibility() == View.VISIBLE) {
                EcommerceChatController.getAdapter(owner).getLogger().d(owner.tag, "View." + "GONE");
                EcommerceChatController.getTextView(owner).setVisibility(View.GONE);
            }
        }
        // Posted with the controller as lifecycle owner.
        TaskScheduler.postDelayed(owner, EcommerceChatController.getLoopTask(owner), 100L);
    }
}
