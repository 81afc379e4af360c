/*
 * Runs after a path's second pass and moves the count-down on. The next index 1 starts pathView2
 * and 2 starts pathView3. Any other value, which is 3 after the last path, posts the spread reveal
 * 100 ms later on the current path view.
 */
package countdown.resources;

import com.tencent.ilive.uicomponent.countdowncomponent.svg.PathView;

public class PathEndListener implements PathView.AnimatorBuilder.ListenerEnd {
    public final PathStepEndListener step;

    public PathEndListener(PathStepEndListener pathStepEndListener) {
        this.step = pathStepEndListener;
    }

    @Override
    public void onAnimationEnd() {
        int i = this.step.index + 1;
        switch (i) {
            case 1:
                this.step.controller.startPathAnimation(i, this.step.controller.pathView2);
                return;
            case 2:
                this.step.controller.startPathAnimation(i, this.step.controller.pathView3);
                return;
            default:
                this.step.view.postDelayed(new ShowSpreadRunnable(this), 100);
                return;
        }
    }
}
