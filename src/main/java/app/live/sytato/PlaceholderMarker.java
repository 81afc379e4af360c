/*
 * Declares an empty class with no fields or methods.
 */
package app.live.sytato;

public class PlaceholderMarker {
}
