/*
 * Declares RoomEventTag, an interface with no methods or constants, for types to implement.
 */
package app.report.model;

public interface RoomEventTag {
}
