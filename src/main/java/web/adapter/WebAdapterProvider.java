/*
 * Pluggable source of adapters, which BaseWebClient.init prefers over the default factory.
 */
package web.adapter;

public interface WebAdapterProvider {
    WebAdapter create(String url);
}
