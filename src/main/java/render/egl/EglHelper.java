/*
 * Lets callers present, destroy and read the context without knowing which EGL API is behind it.
 */
package render.egl;

public interface EglHelper<T> {
    boolean swapBuffers();

    void destroy();

    T getContext();
}
