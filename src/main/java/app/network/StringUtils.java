/*
 * Null and number checks plus string lookups read straight from the application's Resources.
 */
package app.network;

import android.content.res.Resources;

import java.text.DecimalFormat;

public class StringUtils {
    public static DecimalFormat decimalFormat = new DecimalFormat("#0.0");
    public static String nullText = null;

    public static boolean isNullOrEmpty(String str) {
        // Also true for "null" in any letter case, such as "Null", because the text is upper-cased
        // before comparing.
        return str == null || "".equals(str) || "NULL".equals(str.toUpperCase());
    }

    public static boolean isNumeric(String str) {
        try {
            // Double.parseDouble accepts forms like "1e3" and "NaN" and throws for null, which
            // here gives false.
            Double.parseDouble(str);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
    public static String getString3(int id) {
        Resources res= AppContext.getApplication().getResources();
        return res.getString(id);
    }


    public static String getFormattedString(int id, Object... formatArgs) {
        Resources res=AppContext.getApplication().getResources();
        return res.getString(id, formatArgs);
    }
}
