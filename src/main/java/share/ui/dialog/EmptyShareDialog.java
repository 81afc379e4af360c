/*
 * No-op ShareDialog2 that keeps its builder, shows nothing and always reports that it is not
 * showing. ShareDialogBuilder.create returns it when no activity is set.
 */
package share.ui.dialog;

public class EmptyShareDialog implements ShareDialog2 {
    public final ShareDialogBuilder builder;

    public EmptyShareDialog(ShareDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void show() {
    }

    @Override
    public boolean isShowing() {
        return false;
    }

}
