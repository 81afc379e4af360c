/*
 * Reacts to the message view folding or unfolding. Any change cancels a pending
 * HideWhenDockedTask, and folding also cancels the docking timer. Unfolding while docked in mode 1
 * with messages enabled reopens the message panel through applyMode (mode 1 to 0). It then posts
 * the hide task for 10 seconds later.
 */
package app.ixrevio.floatwin;

import com.tencent.ilive.pages.room.floatwin.msg.IxreVioMsgView;

public class MsgViewListener implements IxreVioMsgView.OnFoldChangeListener {

    public final IxreVioFloatWin owner;

    public MsgViewListener(IxreVioFloatWin owner) {
        this.owner = owner;
    }

    @Override
    public void onFoldChanged(boolean folded) {
        if (IxreVioFloatWin.getRootView(owner) != null) {
            IxreVioFloatWin.getRootView(owner).removeCallbacks(IxreVioFloatWin.getHideTask(owner));
        }

        if (folded) {
            if (IxreVioFloatWin.getRootView(owner) != null) {
                IxreVioFloatWin.getRootView(owner).removeCallbacks(IxreVioFloatWin.getDockTask(owner));
            }
            return;
        }

        if (IxreVioFloatWin.getMode(owner) == 1 && IxreVioFloatWin.isMsgExpanded(owner)) {
            IxreVioFloatWin.applyModeOf(owner, true);
            if (IxreVioFloatWin.getRootView(owner) != null) {
                IxreVioFloatWin.getRootView(owner).postDelayed(IxreVioFloatWin.getHideTask(owner), 10000L);
            }
        }
    }
}
