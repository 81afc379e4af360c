/*
 * Marker interface with no methods, used as the argument type of MiniCardListener.cancelTask.
 */
package app.minicard;

public interface MiniCardTask {

}
