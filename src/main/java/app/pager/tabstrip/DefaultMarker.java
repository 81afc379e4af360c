/*
 * Declares a class with no members of its own that implements the empty Marker interface.
 */
package app.pager.tabstrip;

public class DefaultMarker implements Marker {
}
