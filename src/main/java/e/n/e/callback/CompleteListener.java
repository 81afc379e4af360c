/*
 * Single-method callback with no arguments or result, so a lambda can implement it.
 */
package e.n.e.callback;

public interface CompleteListener {
    void onComplete();
}
