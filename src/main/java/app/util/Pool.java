/*
 * Marker interface for pools; it declares no methods.
 */
package app.util;

public interface Pool<T> {
}
