/*
 * Runs when a path's first draw ends and replays the same path view. After a 500 ms delay it
 * animates for 300 ms with a cosine interpolator. A PathEndListener built from this step then
 * picks the next path using this step's index and view.
 */
package countdown.resources;

import com.tencent.ilive.uicomponent.countdowncomponent.svg.PathView;

import countdown.animation.CosineInterpolator;

public class PathStepEndListener implements PathView.AnimatorBuilder.ListenerEnd {
    public final CountDownController controller;
    public final int index;
    public final PathView view;

    public PathStepEndListener(CountDownController controller, PathView view, int index) {
        this.controller = controller;
        this.view = view;
        this.index = index;
    }

    @Override
    public void onAnimationEnd() {
        PathView.AnimatorBuilder pathAnimatorBuilder = this.view.getPathAnimator();

        pathAnimatorBuilder.delay(500);

        pathAnimatorBuilder.duration(300);

        pathAnimatorBuilder.interpolator(new CosineInterpolator());

        PathEndListener pathEndListener = new PathEndListener(this);
        pathAnimatorBuilder.listenerEnd(pathEndListener);
        pathAnimatorBuilder.start();
    }
}
