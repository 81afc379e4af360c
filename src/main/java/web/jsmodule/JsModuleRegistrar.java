package web.jsmodule;

/**
 * Accepts a provider of modules; JsModuleRegistry logs and ignores null.
 */
public interface JsModuleRegistrar {
    /**
     * Registers a js module provider.
     * @param registrar the provider to register.
     */
    void registerProvider(JsModuleProvider registrar);
}
