/*
 * Dismisses the bubble dialog when a touch lands outside its bubble layout, but only while the
 * dialog's cancelable flag is set; otherwise the outside touch has no effect.
 */
package app.impression.bubble;

import com.tencent.videolite.android.business.framework.ui.bubble.BubbleDialog;
import com.tencent.videolite.android.business.framework.ui.bubble.BubbleLayout;

/**
 * 泡泡外部Touch监听器
 */
public class BubbleOutsideTouchListener implements BubbleLayout.OnOutsideTouchListener {

    public final BubbleDialog dialog;

    public BubbleOutsideTouchListener(BubbleDialog dialog) {
        this.dialog = dialog;
    }
    @Override public void onOutsideTouch() {
        if (dialog.mCancelable) {
            dialog.dismiss();
        }
        //do nothing if not cancelable
    }
}
