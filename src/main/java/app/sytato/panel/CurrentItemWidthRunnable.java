/*
 * Copies the width of the flipper's current child's scroll_layout onto PopularityView, both as its
 * width and as the stored item width that the next flip animation starts from.
 */
package app.sytato.panel;

import android.view.View;

import app.log.api.Logger2;
import app.res4.R;

public class CurrentItemWidthRunnable implements Runnable {

    public final PopularityView owner;

    public CurrentItemWidthRunnable(PopularityView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Returns without change when the flipper has no current child or that child has no
        // scroll_layout.
        if (PopularityView.getFlipper(owner).getCurrentView() == null) {
            return;
        }
        View currentView = PopularityView.getFlipper(owner).getCurrentView().findViewById(R.id.scroll_layout);
        if (currentView == null) {
            return;
        }

        owner.setWidth(currentView.getWidth());
        Logger2.warnIfEnabled("PopularityView", "setCurrentItemWidth width" + currentView.getWidth());
        PopularityView.setItemWidth(owner, currentView.getWidth());
    }
}
