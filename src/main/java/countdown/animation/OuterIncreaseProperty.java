/*
 * Adapts CircleView's outer increase value for property animation: an ObjectAnimator using this
 * Integer property reads it through getOuterIncreate when it needs a start value and writes each
 * frame through setOuterIncreate.
 */
package countdown.animation;

import android.util.Property;

import com.tencent.ilive.uicomponent.countdowncomponent.svg.CircleView;

public class OuterIncreaseProperty extends Property<CircleView, Integer> {

  public final CircleView view;

  public OuterIncreaseProperty(CircleView view, Class type, String name) {
    super(type, name);

    this.view = view;
  }

  @Override
  public Integer get(CircleView object) {
    return object.getOuterIncreate();
  }

  @Override
  public void set(CircleView object, Integer value) {
    object.setOuterIncreate(value);
  }
}
