/*
 * UI contract for the top tabs: callers register a TypeTabCallback, pick a tab index, supply a
 * registry provider and set visibility.
 */
package app.live.tab.ui;

import com.tencent.ilive.uicomponent.UIOuter;

public interface StartOpListener extends UIOuter {
    void setTabActionListener(TypeTabCallback typeTabCallback);

    void setTabIndex(int index);

    void setViewHolderProvider(ConfigServiceProvider configServiceProvider);

    void setTopTabVisibility(int visibility);
}
