/*
 * Adapts SpreadView's start for property animation: an ObjectAnimator using this Float property
 * reads it through getCurrentStart when it needs a start value and applies each frame through
 * setStart.
 */
package countdown.animation;

import android.util.Property;

import com.tencent.ilive.uicomponent.countdowncomponent.svg.SpreadView;

public class SpreadStartProperty extends Property<SpreadView, Float>{

    public final SpreadView view;

    public SpreadStartProperty(SpreadView view, Class type, String name) {
        super(type, name);
        this.view = view;
    }

    @Override
    public Float get(SpreadView object) {
        return object.getCurrentStart();
    }

    @Override
    public void set(SpreadView object, Float value) {
        object.setStart(value);
    }
}
