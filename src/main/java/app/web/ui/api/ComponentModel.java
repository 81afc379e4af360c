/*
 * Marker type with no members; ComponentFactory returns it and ComponentHost accepts it.
 */
package app.web.ui.api;

public interface ComponentModel {

}
