/*
 * A single-method predicate where returning true accepts the string.
 */
package app.live.callback;

public interface StringFilter {
    boolean accept(String arg);
}
