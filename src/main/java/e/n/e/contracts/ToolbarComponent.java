/*
 * Declares a UI component contract for showing, hiding, titling, enabling and resetting a view,
 * wired to an ActionCallback and a ServiceFactory.
 */
package e.n.e.contracts;

import com.tencent.ilive.uicomponent.UIOuter;

/**
 * Collaborators arrive through setters rather than through construction.
 */
public interface ToolbarComponent extends UIOuter {
    public void show();
    public void hide();
    /**
     * ActionCallback declares hooks for close and retry clicks and for loading, success and
     * failure states.
     */
    public void setActionCallback(ActionCallback callback);
    public void setPresenter(ServiceFactory presenter);
    public void setTitle(String title);
    public void onEnable();
    public void reset();
}
