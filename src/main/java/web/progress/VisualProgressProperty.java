package web.progress;

/**
 * Lets ObjectAnimator drive visualProgress. Each frame redraws the bar, and a value of 1 starts
 * the fade-out.
 */
public class VisualProgressProperty extends WebProgressBar.FloatProperty<WebProgressBar> {

    public final WebProgressBar target;

    public VisualProgressProperty(WebProgressBar target, String name) {
        // FloatProperty is an inner class of WebProgressBar, so its constructor needs an enclosing
        // instance.
        target.super(name);
        this.target = target;
    }

    @Override
    public void setValue(WebProgressBar object, float value) {
        WebProgressBar.applyVisualProgress(object, value);
        WebProgressBar.assignVisualProgress(object, value);
    }

    @Override
    public Float get(WebProgressBar object) {
        return WebProgressBar.getVisualProgress(object);
    }
}
