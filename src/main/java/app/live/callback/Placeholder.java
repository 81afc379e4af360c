/*
 * An empty interface that declares no methods for its implementers.
 */
package app.live.callback;

public interface Placeholder {}
