/*
 * Supplies a string path; FilterItemInfo returns its path field.
 */
package app.filter.item;

public interface PathProvider {
    String getPath();
}
