/*
 * Declares an empty class with no fields, methods or supertype beyond Object.
 */
package app.tab.cache;

public class ToggleStubB {
}
