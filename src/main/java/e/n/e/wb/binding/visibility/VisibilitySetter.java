/*
 * Stores one visibility value and writes it to any view it is applied to.
 */
package e.n.e.wb.binding.visibility;

import android.view.View;

import com.tencent.ilive.uicomponent.custom.behavior.ViewBehaviorSetter;

public class VisibilitySetter implements ViewBehaviorSetter {
    public int visibility;

    public VisibilitySetter(int visibility) {
        this.visibility = visibility;
    }

    public int getVisibility() {
        return visibility;
    }

    @Override
    public void apply(View view) {
        // Passes the stored value straight to setVisibility, so it should be a View visibility
        // constant such as View.GONE.
        view.setVisibility(visibility);
    }
}
