/*
 * Keeps the last QQ and WX open IDs in two static StringItem entries under the keys
 * "account_module_qq" and "account_module_wx", both starting as an empty string, behind static
 * getters and setters.
 */
package app.account;

import app.kv.item.StringItem;

public final class AccountCache {
    public static StringItem wxCache = new StringItem("account_module_wx", "");
    public static StringItem qqCache = new StringItem("account_module_qq", "");

    public static String getQQCachedValue() {
        return qqCache.getValue();
    }

    public static String getWXCachedValue() {
        return wxCache.getValue();
    }

    public static void setQQCachedValue(String value) {
        qqCache.setValue(value);
    }

    public static void setWXCachedValue(String value) {
        wxCache.setValue(value);
    }

}
