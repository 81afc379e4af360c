package app.tab.cache;

/**
 * Declares no members, so implementing it imposes no obligations.
 */
public interface Marker {
}
