/*
 * Interface with no members, usable only as a type.
 */
package app.placeholder;

public interface EmptyMarker {}
