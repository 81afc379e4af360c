/*
 * Runs when the spread view's finish animation ends. It hides the count-down root with GONE and
 * marks the controller finished so dismiss() no longer touches it. It then calls onFinish on the
 * callback when one is set.
 */
package countdown.resources;

import com.tencent.ilive.uicomponent.countdowncomponent.svg.SpreadView;

public class FinishAnimListener implements SpreadView.IFinishAnim {
    public final CountDownController controller;

    public FinishAnimListener(CountDownController controller) {
        this.controller = controller;
    }

    @Override
    public void finishAnim() {
        if (CountDownController.getRootView(this.controller) != null) {
            CountDownController.getRootView(this.controller).setVisibility(8);
        }
        CountDownController.setFinished(this.controller, true);
        if (CountDownController.getCallback(this.controller) != null) {
            CountDownController.getCallback(this.controller).onFinish();
        }
    }
}
