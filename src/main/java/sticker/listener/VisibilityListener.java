/*
 * Callback told whether the sticker panel became visible or hidden.
 */
package sticker.listener;

public interface VisibilityListener {

    void onVisibilityChanged(boolean visible);
}
