/*
 * Adapts CircleView's outer sweep value for property animation: an ObjectAnimator using this
 * Integer property reads it through getOuterSweep when it needs a start value and writes each
 * frame through setOuterSweep.
 */
package countdown.animation;

import android.util.Property;

import com.tencent.ilive.uicomponent.countdowncomponent.svg.CircleView;

public class OuterSweepProperty extends Property<CircleView, Integer> {

  public final CircleView view;

  public OuterSweepProperty(CircleView view, Class type, String name) {
    super(type, name);
    this.view = view;
  }

  @Override
  public Integer get(CircleView object) {
    return object.getOuterSweep();
  }

  @Override
  public void set(CircleView object, Integer value) {
    object.setOuterSweep(value);
  }
}
