/*
 * A Runnable that logs the child count of the component's container and binds its first child as
 * the ImageView and its second as the APngImageView.
 */
package app.accompany.impl;

import android.widget.ImageView;

import com.tencent.ilive.accompanycomponent.AccompanyComponentImpl;
import com.tencent.ilive.apng.APngImageView;

public class ChildViewBinder implements Runnable {
    public final AccompanyComponentImpl component;

    public ChildViewBinder(AccompanyComponentImpl component) {
        this.component = component;
    }

    @Override
    public void run() {
        component.getLog().i("AccompanyComponentImpl", "accompany slot child size: " + AccompanyComponentImpl.getContainer(component).getChildCount());
        // Depends on child order: with fewer than two children getChildAt returns null, and a
        // child of another type throws ClassCastException.
        component.image = (ImageView) AccompanyComponentImpl.getContainer(component).getChildAt(0);
        component.gifView = (APngImageView) AccompanyComponentImpl.getContainer(component).getChildAt(1);
    }
}
