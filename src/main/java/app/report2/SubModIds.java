/*
 * Four shared maps, each filled once in the static block with a single sub_mod_id entry. They are
 * public and mutable, so a put by any caller changes them for every user.
 */
package app.report2;

import androidx.collection.ArrayMap;

import java.util.Map;

/**
 * 子模块的ID维护表
 * */
public class SubModIds {
    /**
     * 默认
     * */
    public static final Map<String, String> defaultSubModIds = new ArrayMap<>();
    public static final Map<String, String> userCenterSubModIds = new ArrayMap<>();
    public static final Map<String, String> shareSubModIds = new ArrayMap<>();
    public static final Map<String, String> clipboardSubModIds = new ArrayMap<>();

    static {
        // All four maps use the same key and differ only in value.
        defaultSubModIds.put("sub_mod_id", "unknown");
        userCenterSubModIds.put("sub_mod_id", "userCenter_login");
        shareSubModIds.put("sub_mod_id", "shareid_fill");
        clipboardSubModIds.put("sub_mod_id", "clipboard_vip_act");
    }
}
