/*
 * Declares an interface with no methods, so implementing it only adds the Marker type.
 */
package app.pager.tabstrip;

public interface Marker {
}
