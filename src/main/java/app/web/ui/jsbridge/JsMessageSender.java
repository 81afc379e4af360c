/*
 * Receives each built JsCall for delivery; JsCallBuilder.dispatch calls it.
 */
package app.web.ui.jsbridge;

public interface JsMessageSender {
    void send(JsCall call);
}
