package com.tencent.tab.sdk.core.export.listener;

import com.tencent.tab.sdk.core.export.injector.network.TabNetworkError;
import com.tencent.tab.sdk.core.impl.TabToggleInfo;

/**
 * Events of the toggle module: a toggle request finished (error null on success), a toggle was
 * read.
 */
public interface ITabToggleEventListener {
    void onToggleRequestFinished(TabNetworkError error);

    void onGetToggleInfoInvoked(String key, TabToggleInfo info);
}
