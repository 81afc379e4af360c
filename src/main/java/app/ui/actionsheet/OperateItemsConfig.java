/*
 * Builds the operations shown in the more sheet. The constructor fills itemsByKey with the items
 * the room mode allows. getItems then orders, hides and renames those items from the data source's
 * JSON config for the orientation. It falls back to getDefaultItems, which uses a fixed key order,
 * when the config is absent, empty, unparsable or yields nothing. Keys outside itemsByKey are
 * dropped on both paths, so the room mode limits what can appear.
 */
package app.ui.actionsheet;

import com.tencent.ilive.operatemorecomponent.OnOperateClick;
import com.tencent.ilivesdk.roomservice_interface.model.LiveRoomMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.resources.DrawableIds;

public class OperateItemsConfig {
    /**
     * Portrait default order; in phone mode all eleven keys are registered, so the default list is
     * all of them in this order.
     */
    public static final String[] allKeys = new String[]{
            "beauty", "filter", "magic", "camera", "mirror", "record",
            "admin", "admin_history", "change_video_rate", "data_panel", "sticker"};
    /**
     * Landscape default order. Screen-capture and push-stream modes register only admin and
     * admin_history of these six keys, so their landscape default is just those two.
     */
    public static final String[] landscapeKeys = new String[]{
            "admin", "admin_history", "camera", "mirror", "beauty", "filter"
    };

    /**
     * Both getItems and getDefaultItems return these same objects, so a change to one, such as a
     * rename, shows in every later list.
     */
    public Map<String, OperateItem> itemsByKey = new HashMap<>();

    public OperateItemsConfig(LiveRoomMode roomMode) {
        // A mode with no case here leaves itemsByKey empty, so both paths return an empty list; a
        // null roomMode throws NullPointerException at the switch.
        switch (roomMode) {
            case TYPE_PHONE:
                initPhoneItems();
                break;
            case TYPE_SCREEN_CAP:
                initScreenCapItems();
                break;
            case TYPE_PUSH_STREAM:
                initPushStreamItems();
                break;
        }
    }

    public final void initPhoneItems() {
        itemsByKey.put("beauty", new OperateItem(OnOperateClick.OperateType.BEAUTY, DrawableIds.operate_beaty_icon, "美颜"));
        itemsByKey.put("filter", new OperateItem(OnOperateClick.OperateType.FILTER, DrawableIds.operate_filter_icon, "滤镜"));
        itemsByKey.put("magic", new OperateItem(OnOperateClick.OperateType.MAGIC, DrawableIds.operate_magic_icon, "魔法"));
        itemsByKey.put("camera", new OperateItem(OnOperateClick.OperateType.CAMERA, DrawableIds.operate_camera_icon, "镜头"));
        itemsByKey.put("mirror", new OperateItem(OnOperateClick.OperateType.MIRROR, DrawableIds.operate_mirror_icon, "镜像"));
        itemsByKey.put("admin", new OperateItem(OnOperateClick.OperateType.ADMIN, DrawableIds.operate_admin_icon, "管理员"));
        itemsByKey.put("admin_history", new OperateItem(OnOperateClick.OperateType.ADMIN_HISTORY, DrawableIds.operate_admin_history_icon, "管理记录"));
        itemsByKey.put("record", new OperateItem(OnOperateClick.OperateType.RECORD_SCREEN, DrawableIds.op_more_record_btn, "录屏"));
        itemsByKey.put("change_video_rate", new OperateItem(OnOperateClick.OperateType.KEY_CHANGE_VIDEO_RATE, DrawableIds.change_video_rate_high, "清晰度"));
        itemsByKey.put("data_panel", new OperateItem(OnOperateClick.OperateType.KEY_DATA_PANEL, DrawableIds.operate_data_panel, "数据看板"));
        itemsByKey.put("sticker", new OperateItem(OnOperateClick.OperateType.STICKER, DrawableIds.operate_sticker_icon, "公告板"));
    }

    public final void initPushStreamItems() {
        itemsByKey.put("admin", new OperateItem(OnOperateClick.OperateType.ADMIN, DrawableIds.operate_admin_icon, "管理员"));
        itemsByKey.put("admin_history", new OperateItem(OnOperateClick.OperateType.ADMIN_HISTORY, DrawableIds.operate_admin_history_icon, "管理记录"));
        itemsByKey.put("data_panel", new OperateItem(OnOperateClick.OperateType.KEY_DATA_PANEL, DrawableIds.operate_data_panel, "数据看板"));
    }

    public final void initScreenCapItems() {
        itemsByKey.put("admin", new OperateItem(OnOperateClick.OperateType.ADMIN, DrawableIds.operate_admin_icon, "管理员"));
        itemsByKey.put("admin_history", new OperateItem(OnOperateClick.OperateType.ADMIN_HISTORY, DrawableIds.operate_admin_history_icon, "管理记录"));
        itemsByKey.put("record", new OperateItem(OnOperateClick.OperateType.RECORD_SCREEN, DrawableIds.op_more_record_btn, "录屏"));
        itemsByKey.put("change_video_rate", new OperateItem(OnOperateClick.OperateType.KEY_CHANGE_VIDEO_RATE, DrawableIds.change_video_rate_high, "清晰度"));
        itemsByKey.put("data_panel", new OperateItem(OnOperateClick.OperateType.KEY_DATA_PANEL, DrawableIds.operate_data_panel, "数据看板"));
    }

    /**
     * Expects {"items":{"normal":[...],"landscape":[...]}}, where each entry has "key" and an
     * optional "hide" and "name". Example in phone mode, normal
     * [{key:beauty},{key:x},{key:admin,hide:1},{key:filter,name:F}]: x is logged, admin is
     * skipped, and the result is [beauty, filter] with filter labelled F.
     */
    public ArrayList<OperateItem> getItems(OperateMoreDataSource dataSource, boolean landscape) {
        JSONObject itemsConfig = dataSource.getItemsConfig();
        do {
            if (itemsConfig == null) {
                break;
            }

            try {
                // getJSONObject and getJSONArray throw JSONException when "items" or the
                // orientation's array is missing, which leads to the catch and then the default
                // list.
                JSONArray items = itemsConfig.getJSONObject("items").getJSONArray(landscape ? "landscape" : "normal");
                if (items == null || items.length() <= 0) {
                    break;
                }

                ArrayList<OperateItem> result = new ArrayList<>();
                for (int i = 0; i < items.length(); ++i) {
                    JSONObject kv = items.getJSONObject(i);
                    // An entry without a string "key" throws, which drops the items collected so
                    // far and falls back to the default list.
                    String key = kv.getString("key");
                    OperateItem item = itemsByKey.get(key);
                    if (item == null) {
                        dataSource.getLogger().e("ItemsConfig", "config error, key=" + key);
                        continue;
                    }

                    //1：隐藏 0：显示
                    if (kv.has("hide") && kv.getInt("hide") == 1) {
                        // Entries whose hide is 1 are left out; any other integer keeps the item.
                        continue;
                    }

                    if (kv.has("name")) {
                        // Renames the shared OperateItem in place, so the new label also stays for
                        // later calls, including the default lists.
                        item.text = kv.getString("name");
                    }

                    result.add(item);
                }

                // If every entry was unknown or hidden, the result is empty and the default list
                // is used instead.
                if (!result.isEmpty()) {
                    return result;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                dataSource.getLogger().e("ItemsConfig", "getItems-> parse config failed, json=" + itemsConfig.toString());
            }
        } while (false);

        return getDefaultItems(landscape);
    }

    /**
     * Looks up each default key in itemsByKey, in landscapeKeys or allKeys order; a key the room
     * mode did not register (a screen live has no beauty or camera) is left out, as in getItems.
     */
    public final ArrayList<OperateItem> getDefaultItems(boolean landscape) {
        ArrayList<OperateItem> result = new ArrayList<>();
        // Example: screen-capture mode in portrait gives record, admin, admin_history,
        // change_video_rate, data_panel.
        String[] keys = landscape ? landscapeKeys : allKeys;
        for (int i = 0; i < keys.length; ++i) {
            if (itemsByKey.containsKey(keys[i])) {
                result.add(itemsByKey.get(keys[i]));
            }
        }

        return result;
    }
}
