/*
 * Empty marker type that AppInitializer.init takes and stores as config.
 */
package app.startup2;

public interface ConfigProvider {
}
