/*
 * Splits a query-style string such as "a=1&b=x%20y" into a map of keys and values, each
 * URL-decoded as UTF-8. It never returns null, and empty input gives an empty map.
 */
package app.impression;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import java.net.URLDecoder;
import java.util.Map;

public class UrlParamParser {

    @NonNull
    public static Map<String, String> parseParams(String url) {
        Map<String, String> data = new ArrayMap<>();
        if (TextUtils.isEmpty(url)) {
            return data;
        }
        String[] args = url.split("&");
        for (String arg : args) {
            int index = arg.indexOf("=");
            // Pairs with no '=', an empty key or an empty value are skipped, so "=1", "a=" and "a"
            // are all dropped. "a=b=c" gives key "a" with value "b=c". A repeated key keeps its
            // last value.
            if (index > 0 && index < arg.length() - 1) {
                try {
                    String key = URLDecoder.decode(arg.substring(0, index), "UTF-8");
                    String value = URLDecoder.decode(arg.substring(index + 1), "UTF-8");
                    data.put(key, value);
                } catch (Exception e) {
                    // keep the raw pair when it can't be decoded
                    data.put(arg.substring(0, index), arg.substring(index + 1));
                }

            }
        }

        return data;
    }

}
