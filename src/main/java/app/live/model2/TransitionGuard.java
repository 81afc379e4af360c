/*
 * Single check that the state machines run before a move; returning false blocks the move.
 */
package app.live.model2;

/**
 * 判断状态切换是否允许。
 */
@FunctionalInterface
public interface TransitionGuard<T> {
    boolean test(T t);
}
