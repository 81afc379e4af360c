/*
 * Declares an empty package-private class with no fields or methods.
 */
package app.circle.request;

class InvitedPanelStateMap {
}
