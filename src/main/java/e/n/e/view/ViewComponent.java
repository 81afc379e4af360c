/*
 * UI component contract that adds visibility control plus state and action listener hooks.
 */
package e.n.e.view;

import com.tencent.ilive.uicomponent.UIOuter;

public interface ViewComponent extends UIOuter {
    void setVisibility(int visibility);
    void setStateListener(ViewStateMarker listener);
    void setActionListener(ViewActionMarker listener);
}
