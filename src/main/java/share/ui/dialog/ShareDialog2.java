/*
 * Minimal dialog contract: show the dialog, and ask whether it is showing.
 */
package share.ui.dialog;

public interface ShareDialog2 {
    public void show();

    public boolean isShowing();
}
