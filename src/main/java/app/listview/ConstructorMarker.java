/*
 * Empty class with no members, so it carries no state or behavior.
 */
package app.listview;

public class ConstructorMarker {
}
