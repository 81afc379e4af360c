/*
 * Shows e-commerce chat messages one at a time in a single TextView. addMessage queues up to ten
 * messages and, on its first call, posts a ShowNextRunnable loop that polls every 100 ms. Each
 * shown message stays for at least three seconds before the next one replaces it with a flip
 * animation. release stops the loop and drops the view.
 */
package app.res.ids2;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import com.tencent.ilive.uicomponent.chatcomponentinterface.ChatComponentAdapter;

import app.common.TaskScheduler;
import chat.message.ChatMessage;

import java.util.ArrayList;

/**
 * 电商消息 翻转显示View控制器
 */
public class EcommerceChatController implements TaskScheduler.LifecycleListener {
    public final String tag = "EcommerceChatViewController";
    public TextView textView;
    public ChatComponentAdapter adapter;

    /**
     * Pending messages, oldest first, capped at ten.
     */
    public ArrayList<ChatMessage> messages = new ArrayList<>();

    /**
     * Minimum time in ms that a message stays visible before the next one may replace it or the
     * view is hidden.
     */
    public final long showInterval = 3000L;

    /**
     * Wall-clock ms of the last show; it starts at 0, so the first check after creation passes.
     */
    public long lastShowTime;
    /**
     * True until the first addMessage posts the loop; ShowNextRunnable reposts itself afterwards,
     * so later adds only enqueue.
     */
    public boolean scheduled = true;

    public Runnable loopTask = new ShowNextRunnable(this);


    public EcommerceChatController(TextView textView, ChatComponentAdapter adapter) {
        this.textView = textView;
        this.adapter = adapter;
    }

    public static TextView getTextView(EcommerceChatController controller) {
        return controller.textView;
    }

    public static ArrayList getMessages(EcommerceChatController controller) {
        return controller.messages;
    }

    public static boolean canShowNext(EcommerceChatController controller) {
        return controller.isShowTimeExhausted();
    }

    public static ChatComponentAdapter getAdapter(EcommerceChatController controller) {
        return controller.adapter;
    }

    public static Runnable getLoopTask(EcommerceChatController controller) {
        return controller.loopTask;
    }

    public static void showMessage(EcommerceChatController controller, ChatMessage message) {
        controller.displayMessage(message);
    }

    public final void displayMessage(final ChatMessage message) {
        if (textView == null) {
            return;
        }
        textView.setText(message.content);
        textView.setVisibility(View.VISIBLE);
        lastShowTime = System.currentTimeMillis();
    }

    public void addMessage(final ChatMessage message) {
        // At ten queued messages the oldest is dropped; e.g. an eleventh add discards the first.
        if (messages.size() >= 10) {
            messages.remove(0);
        }
        messages.add(message);
        if (scheduled) {
            scheduled = false;
            TaskScheduler.post(loopTask);
        }
        adapter.getLogger().d(tag, "mMessageDatas size is " + messages.size());
    }


    /**
     * With textView null, ShowNextRunnable returns at its next run without reposting itself.
     */
    public void release() {
        TaskScheduler.remove(loopTask);
        textView = null;

    }

    /**
     * Example: shown at time t, a check at t + 2500 gives false and a check at t + 3000 gives
     * true.
     */
    public final boolean isShowTimeExhausted() {
        adapter.getLogger().d(tag, "isShowTimeExhaust mLastShowTimestamp is " + lastShowTime + " interval is " + (System.currentTimeMillis() - lastShowTime));
        if (System.currentTimeMillis() - lastShowTime < showInterval) {
            return false;
        }
        return true;
    }

    /**
     * Rotates the view edge-on over delay ms; FlipAnimatorListener then sets the new text and
     * rotates the view back over another delay ms with an overshoot.
     */
    public void flipAnimateShow(final View view, final ChatMessage message, final long delay) {
        // Stamped at the start so that, with 2000 ms halves, the 3000 ms window keeps the poll
        // from flipping or hiding the view mid-animation; displayMessage stamps it again at the
        // text swap.
        lastShowTime = System.currentTimeMillis();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "rotationX", 0.0F, 90.0F);
        final ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "rotationX", -90.0F, 0.0F);
        animator2.setInterpolator(new OvershootInterpolator(2f));
        animator1.addListener(new FlipAnimatorListener(this, message, animator2, delay));
        animator1.setDuration(delay).start();
    }
}
