/*
 * Records when the user starts dragging the chat list. The flag and an uptime timestamp let
 * ScrollToLatestTask hold off auto-scrolling for two seconds. Idle and settling states change
 * nothing, so the flag is cleared by ScrollToLatestTask, not here.
 */
package app.ixrevio.msg;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollStateListener extends RecyclerView.OnScrollListener {

    public final IxreVioMsgAdapter owner;

    public ScrollStateListener(IxreVioMsgAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                IxreVioMsgAdapter.setUserScrolling(owner, true);
                IxreVioMsgAdapter.setLastScrollTime(owner, SystemClock.uptimeMillis());
                break;
        }
    }

}
