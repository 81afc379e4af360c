/*
 * Adapts SpreadView's length for property animation: an ObjectAnimator using this Float property
 * reads it through getCurrentLength when it needs a start value and applies each frame through
 * setLength.
 */
package countdown.animation;

import android.util.Property;

import com.tencent.ilive.uicomponent.countdowncomponent.svg.SpreadView;

public class SpreadLengthProperty extends Property<SpreadView, Float>{
    public final SpreadView view;

    public SpreadLengthProperty(SpreadView view, Class type, String name) {
        super(type, name);
        this.view = view;
    }

    @Override
    public Float get(SpreadView object) {
        return object.getCurrentLength();
    }

    @Override
    public void set(SpreadView object, Float value) {
        object.setLength(value);
    }
}
