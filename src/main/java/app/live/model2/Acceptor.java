/*
 * Single-method consumer; the state machines use it to announce each accepted state change.
 */
package app.live.model2;

@FunctionalInterface
public interface Acceptor<T> {

    void accept(T t);

}
