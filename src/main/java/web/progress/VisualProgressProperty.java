package web.progress;

/**
 * Lets ObjectAnimator drive visualProgress. Each frame redraws the bar, and a value of 1 starts
 * the fade-out.
 */
public class VisualProgressProperty extends ProgressBar2.FloatProperty<ProgressBar2> {

    public final ProgressBar2 target;

    public VisualProgressProperty(ProgressBar2 target, String name) {
        // FloatProperty is an inner class of ProgressBar2, so its constructor needs an enclosing
        // instance.
        target.super(name);
        this.target = target;
    }

    @Override
    public void setValue(ProgressBar2 object, float value) {
        ProgressBar2.applyVisualProgress(object, value);
        ProgressBar2.assignVisualProgress(object, value);
    }

    @Override
    public Float get(ProgressBar2 object) {
        return ProgressBar2.getVisualProgress(object);
    }
}
