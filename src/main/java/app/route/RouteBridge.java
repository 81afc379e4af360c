/*
 * Passes the scheme, host, route map, delegate and JSON codec unchanged to
 * RouteRegistry.configure.
 */
package app.route;

import java.util.HashMap;

import app.common.json.JsonCodec;

public class RouteBridge {
    public static void register(String scheme, String host, HashMap<String, Class> routeMap, RouteRegistry.RouteDelegate delegate, JsonCodec externalHandler) {
        RouteRegistry.configure(scheme, host, routeMap, delegate, externalHandler);
    }
}
