/*
 * Two shared visibility behaviors for KickOutView under one tag string that differ only in the int
 * passed: 0 and 4, the values of Android's View.VISIBLE and View.INVISIBLE.
 */
package app.kickout;

import e.n.e.wb.binding.model.VisibilityBehavior;

public class KickOutTags {
    public static final VisibilityBehavior visibleTag = new VisibilityBehavior("tag_prepare_kick_out_dialog_visible", KickOutView.class, 0);
    public static final VisibilityBehavior invisibleTag = new VisibilityBehavior("tag_prepare_kick_out_dialog_visible", KickOutView.class, 4);
}
