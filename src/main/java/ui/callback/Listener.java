/*
 * Two no-argument callbacks, onConfirm and onCancel, neither returning a value.
 */
package ui.callback;

public interface Listener {
    void onConfirm();
    void onCancel();
}
