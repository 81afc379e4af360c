/*
 * Defines the key names used in the store, in intent extras and in event JSON. Each key carries a
 * field_ prefix from addPrefix, and stripPrefix removes it when a key becomes an event field name.
 * The lists group keys by use: intent extras copied as parameters, referring-page keys read from
 * the store, and position and source-app keys read from the intent and blanked after a stay event.
 */
package pageview.tracking;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ParamKeys
{
    public static final String callTypeKey = addPrefix("call_type");
    public static final String selfKey = addPrefix("self");
    public static final String pushKey = addPrefix("push");
    public static final String thirdKey = addPrefix("third");
    public static final String unknownKey = addPrefix("unknown");

    public static final String fromKey = addPrefix("from");
    public static final String fromAppKey = addPrefix("from_app");
    public static final String isPushKey = addPrefix("is_push");

    public static final String groupIdKey = addPrefix("group_id");
    public static final String groupTypeKey = addPrefix("group_type");
    public static final String urlKey = addPrefix("url");

    public static final String pageIdKey = addPrefix("page_id");
    public static final String pageIdListKey = addPrefix("page_id_list");
    public static final String refPageIdKey = addPrefix("ref_page_id");
    public static final String pageStepKey = addPrefix("page_step");
    public static final String prePagePositionKey = addPrefix("pre_page_position");

    /**
     * Intent extras that collectParams copies into both start and stay events.
     */
    public static List<String> intentExtraKeys = new ArrayList<>();

    static {
        intentExtraKeys.add(groupIdKey);
        intentExtraKeys.add(groupTypeKey);
        intentExtraKeys.add(urlKey);
    }

    public static List<String> refPageKeys = new ArrayList<>();

    static {
        refPageKeys.add(refPageIdKey);
    }

    /**
     * Intent extras reported as event fields and blanked on the intent after a stay event.
     */
    public static List<String> positionKeys = new ArrayList<>();

    static {
        positionKeys.add(prePagePositionKey);
        positionKeys.add(isPushKey);
    }

    /**
     * Intent extras reported inside extra_params and blanked on the intent after a stay event.
     */
    public static List<String> fromAppKeys = new ArrayList<>();

    static {
        fromAppKeys.add(fromAppKey);
    }

    public static String stripPrefix(String str)
    {
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        // Only a prefix at index 0 is removed, and 6 is the length of field_. E.g. field_page_step
        // becomes page_step, while my_field_x is returned unchanged.
        if (str.indexOf("field_") != 0) {
            return str;
        }

        return str.substring(6, str.length());
    }

    public static String addPrefix(String str)
    {
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        return "field_" + str;
    }
}
