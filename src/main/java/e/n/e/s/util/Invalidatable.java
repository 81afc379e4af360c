/*
 * Contract for objects that can be told to invalidate themselves.
 */
package e.n.e.s.util;

public interface Invalidatable {

    void invalidateSelf();
}
