package com.tencent.tab.sdk.core.export.config;

public enum TabEnvironment {
    RELEASE,
    DEVELOP
}
