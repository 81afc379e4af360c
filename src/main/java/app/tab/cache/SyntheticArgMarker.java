/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package app.tab.cache;

public class SyntheticArgMarker {
}
