/*
 * Reports the connection type; OkHttpClientFactory checks isWifi before isMobile.
 */
package app.image.loader;

public interface NetworkState {

    boolean isMobile();

    boolean isWifi();
}
