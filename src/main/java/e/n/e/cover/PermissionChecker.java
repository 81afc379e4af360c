/*
 * Two yes-or-no queries, isShowing and isEnabled, answered by its implementer.
 */
package e.n.e.cover;

public interface PermissionChecker {
    public boolean isShowing();
    public boolean isEnabled();
}
