/*
 * Declares no methods; implementing it only tags a type.
 */
package e.n.u.layout.adaptive;

public interface LayoutMarker {
}
