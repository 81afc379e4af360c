/*
 * Declares a UIOuter that takes an ActionCallback and is told through setExpanded whether to show.
 */
package e.n.e.commodity.panel;

import com.tencent.ilive.uicomponent.UIOuter;

public interface ActionPanel extends UIOuter {
    void setActionListener(ActionCallback callback);

    void setExpanded(boolean toShow);
}
