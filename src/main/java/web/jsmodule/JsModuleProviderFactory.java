/*
 * Hands out a JsModuleProvider through its one method, getProvider.
 */
package web.jsmodule;

public interface JsModuleProviderFactory {

    /**
     * 获取一个js模块提供者
     */
    JsModuleProvider getProvider();
}
