/*
 * Smoothly scrolls the message view's list to the adapter's last item. It skips an empty adapter,
 * where the target index would be -1.
 */
package app.ixrevio.msg;

import com.tencent.ilive.pages.room.floatwin.msg.IxreVioMsgView;

public class ScrollToBottomTask implements Runnable {

    public final IxreVioMsgView owner;

    public ScrollToBottomTask(IxreVioMsgView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (IxreVioMsgView.getMsgAdapter(owner).getItemCount() > 0) {
            IxreVioMsgView.getMsgList(owner).smoothScrollToPosition(IxreVioMsgView.getMsgAdapter(owner).getItemCount() - 1);
        }
    }
}
