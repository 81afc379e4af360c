/*
 * Empty marker type that ViewComponent.setStateListener takes as its argument.
 */
package e.n.e.view;

public interface ViewStateMarker {
}
