/*
 * Supplies a boolean; changeState uses it as the caller's extra condition for a move.
 */
package app.live.model2;

@FunctionalInterface
public interface BoolSupplier {
    boolean getAsBoolean();
}
