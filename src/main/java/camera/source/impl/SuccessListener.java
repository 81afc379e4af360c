package camera.source.impl;

// success listener
public interface SuccessListener {
    /**
     * Called with no arguments; only the fact of success is passed.
     */
    void onSuccess();
}
