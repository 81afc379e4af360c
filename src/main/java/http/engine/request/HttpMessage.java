/*
 * Marker type shared by ImmutableRequest and HttpResponse; it declares no members.
 */
package http.engine.request;

public interface HttpMessage {
}
