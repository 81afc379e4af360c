/*
 * Contract for a registry of script modules: they are added directly or through suppliers, found
 * by name, invoked by module and method name with string parameters, and released with clear.
 */
package web.jsmodule;

import java.util.List;
import java.util.Map;

import soltavex.util.Supplier;
import web.client.BaseWebClient;

public interface JsModuleProvider {

    void setWebClient(BaseWebClient webClient);

    /**
     * 获取已经注册的jsModule
     */
    BaseJsModule getModule(String moduleName, Class targetJsModuleClass);

    /**
     * 根据模块名获取模块对象
     */
    List<BaseJsModule> getModules(String moduleName);

    /**
     * 清除本DefaultJsModuleProvider实例关联的所有模块，
     * 和延迟加载模块（其本质就是js模块提供者providerList）
     */
    void clear();

    /**
     * 注册js模块
     */
    void registerModule(BaseJsModule jsModule);

    /**
     * 注册js模块生产者
     */
    void registerModuleLazy(String moduleName, Supplier<? extends BaseJsModule> providerList);

    /**
     * 调用指定Module的Function
     */
    void callFunction(String moduleName, String methodName, Map<String, String> params);
}
