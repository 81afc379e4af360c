/*
 * Holds one static, shared prefill text for the room-list input dialog.
 */
package app.live.ui.commonpages.devoption;

public class PendingInput {
    public static String pendingText;
}
