/*
 * Declares an empty class with no fields or behavior.
 */
package app.tab.cache;

public class EmptyPlaceholder {}
