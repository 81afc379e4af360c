package com.tencent.tab.sdk.core.export.listener;

import com.tencent.tab.sdk.core.export.injector.network.TabNetworkError;
import com.tencent.tab.sdk.core.impl.TabConfigInfo;

/**
 * Events of the config module: a config request finished (error null on success), a config was
 * read.
 */
public interface ITabConfigEventListener {
    void onConfigRequestFinished(TabNetworkError error);

    void onGetConfigInfoInvoked(String key, TabConfigInfo info);
}
