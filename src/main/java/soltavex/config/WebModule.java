/*
 * Extension contract: the manager's init passes its options to every registered module.
 */
package soltavex.config;

/**
 * 扩展模块,可直接获取{@link WebOptions}
 */
public interface WebModule {

    void attach(WebOptions store);
}
