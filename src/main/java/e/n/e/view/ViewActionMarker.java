/*
 * Empty marker type that ViewComponent.setActionListener takes as its argument.
 */
package e.n.e.view;

public interface ViewActionMarker {
}
