/*
 * Marker interface with no methods; WsClient implements it.
 */
package app.push.websocket;

public interface WsTransport {
}
