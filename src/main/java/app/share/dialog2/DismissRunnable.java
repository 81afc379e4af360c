/*
 * Dismisses the given ShareDialogFragment, allowing state loss, but only while
 * ShareDialogFragment.getContentView returns non-null for it; otherwise running it does nothing.
 */
package app.share.dialog2;

public class DismissRunnable implements Runnable {
    public final ShareDialogFragment fragment;

    public DismissRunnable(ShareDialogFragment shareDialogFragment) {
        this.fragment = shareDialogFragment;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (ShareDialogFragment.getContentView(this.fragment) != null) {
            this.fragment.dismissAllowingStateLoss();
        }
    }
}
