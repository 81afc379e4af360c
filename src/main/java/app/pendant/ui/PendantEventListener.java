/*
 * Callback for pendant clicks and integer-coded pendant state changes.
 */
package app.pendant.ui;

public interface PendantEventListener {

    void onPendantClick();

    void onPendantStateChanged(int state);
}
