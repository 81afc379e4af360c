package com.tencent.ilive.base.page;

/**
 * The config of a page (its "page container"): what the page's module set and each of its
 * modules are given through setPageContainer / setConfig, e.g. the prepare page's FenreRixConfig.
 */
public interface BaseComponent {
}
