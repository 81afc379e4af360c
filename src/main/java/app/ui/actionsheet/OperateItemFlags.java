/*
 * Visibility and enabled flags passed to OperateMoreView.setItemFlags.
 */
package app.ui.actionsheet;

public class OperateItemFlags {
    public boolean visible;
    public boolean enabled;
}
