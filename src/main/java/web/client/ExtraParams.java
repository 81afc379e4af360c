/*
 * Holds free-form extra values in a mutable string-keyed map.
 */
package web.client;

import java.util.HashMap;

/**
 * 额外参数
 *
 */

public class ExtraParams {

    public HashMap<String, Object> extras = new HashMap<>();
}
