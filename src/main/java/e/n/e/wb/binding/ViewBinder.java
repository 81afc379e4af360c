/*
 * Binds behaviors onto a view tree by looking up each one's tag.
 */
package e.n.e.wb.binding;

import android.view.View;

import java.util.List;

import e.n.e.wb.binding.model.ViewBehavior;

public class ViewBinder {

    // Applies each behavior's setter to the child view carrying the behavior's tag.
    public static void applyBehaviors(View root, List<ViewBehavior> behaviors) {
        // A null root, a null list or an empty list returns without touching any view.
        if (root == null || behaviors == null || behaviors.size() == 0) {
            return;
        }
        for (ViewBehavior behavior : behaviors) {
            if (behavior == null) {
                continue;
            }
            // The search includes the root itself. A tag that matches no view skips that behavior
            // without notice.
            View view = root.findViewWithTag(behavior.getTag());
            if (view != null) {
                behavior.getSetter().apply(view);
            }
        }
    }
}
