/*
 * Empty class with no fields, constructors declared or methods.
 */
package app.tab.cache;

public class EmptyMarker {}
