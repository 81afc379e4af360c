/*
 * Shows pull-to-refresh progress as text by implementing swipe and retry callbacks, replacing the
 * label at each stage.
 */
package app.widget.refresh;

import android.content.Context;
import android.widget.TextView;

import app.swipe.listener.RetryListener;
import app.swipe.listener.SwipeTargetListener;

public class RefreshTextView extends TextView implements SwipeTargetListener, RetryListener {

    public RefreshTextView(Context context) {
        super(context);
    }

    @Override
    public void onPull(int move, boolean top, boolean headerTriggered) {
        // Only a pull past -300 changes the text; smaller pulls leave the current label unchanged.
        if (move < -300) {
            setText("松手刷新");
        }
    }

    @Override
    public void onRelease() {
        setText("加载数据");
    }

    @Override
    public void onComplete() {
        setText("加载完成");
    }

    @Override
    public void onPrepare() {
        setText("加载更多");
    }

    /**
     * Reset leaves the text as it is.
     */
    @Override
    public void onReset() {
    }

    @Override
    public void onRetry() {
        // Sets the same label as onPrepare.
        setText("加载更多");
    }
}
