/*
 * Single-method factory interface returning a value of type T.
 */
package soltavex.util;

public interface Supplier<T> {

    T get();
}
