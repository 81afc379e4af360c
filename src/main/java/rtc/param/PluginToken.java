/*
 * Empty marker type passed to Plugin.attach; it declares no methods.
 */
package rtc.param;

public interface PluginToken {
}
