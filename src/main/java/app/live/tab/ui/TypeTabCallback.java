/*
 * Tab notifications: the primary tab's click calls onShow, the secondary's calls onHide.
 */
package app.live.tab.ui;

public interface TypeTabCallback {
    void onHide();

    void onShow();
}
