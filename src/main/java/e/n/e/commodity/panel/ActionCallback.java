/*
 * Declares the two outcomes, cancel and accept, that an action panel reports to its callback.
 */
package e.n.e.commodity.panel;

public interface ActionCallback {
    void onCancel();
    void onAccept();
}
