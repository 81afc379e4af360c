/*
 * Runnable posted by BaseWebClient.createLoader that registers one JS module provider into the
 * client's registrar. If the client has no registrar yet, it first creates a JsModuleRegistry.
 */
package web.client;

import web.jsmodule.JsModuleProvider;
import web.jsmodule.JsModuleRegistry;

/**
 *
 * 将 loader 注册到 loaderFactory 中，loaderFactory 为空时先创建
 *
 */


public class ClientLoadTask implements Runnable {
    public final BaseWebClient client;
    public final JsModuleProvider callback;

    public ClientLoadTask(BaseWebClient client, JsModuleProvider callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void run() {

        // Covers clients built without a loaderFactory, which WebClientBuilder permits.
        if (client.loaderFactory == null) {
            client.loaderFactory = new JsModuleRegistry();
        }
        client.loaderFactory.registerProvider(callback);
    }
}
