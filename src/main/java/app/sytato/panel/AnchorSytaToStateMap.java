/*
 * Declares an empty package-private class with no fields or methods.
 */
package app.sytato.panel;

class AnchorSytaToStateMap {
}
