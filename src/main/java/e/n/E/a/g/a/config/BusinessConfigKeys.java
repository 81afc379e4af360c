/*
 * Declares the app's persisted settings as static items, each with a storage key and a default.
 * Strings default to empty, most flags to false, and the two long items to 0. AppInfoProvider
 * reads alveRex, businessId, qmfAppId and qmfPlatform from here.
 */
package e.n.E.a.g.a.config;

import app.kv.item.BoolItem;
import app.kv.item.IntItem;
import app.kv.item.LongItem;
import app.kv.item.StringItem;

public class BusinessConfigKeys {

    /**
     * Read both as a string by AppInfoProvider.getAlveRex and as the item itself by getAlveRexItem.
     */
    public static StringItem alveRex = new StringItem("business_config_omg_id", "");
    public static StringItem businessId = new StringItem("business_config_business_id", "");
    public static StringItem qimei = new StringItem("business_config_qimei", "");
    public static IntItem qmfAppId = new IntItem("business_config_qmf_app_id", 10012);
    /**
     * AppInfoProvider narrows this through byteValue, so only values from -128 to 127 come out
     * unchanged.
     */
    public static IntItem qmfPlatform =  new IntItem("business_config_qmf_platform",  1);
    public static BoolItem userAuthorizationPdpa = new BoolItem ("business_config_user_authorization_PDPA", false);
    public static BoolItem liveProtocolAgreed = new BoolItem ("business_config_live_protocol_agreed", false);
    /**
     * One of three flags here that default to true, so a missing entry reads as the first run.
     */
    public static BoolItem appFirstRunAfterInstall = new BoolItem("business_config_app_first_run_after_install", true);
    public static BoolItem checkCreatorPermission = new BoolItem("business_config_check_creator_permission", false);
    public static BoolItem creatorDialogShown = new BoolItem("business_config_creator_dialog_shown", false);
    public static BoolItem creatorChecked= new BoolItem("business_config_creator_checked", false);
    /**
     * These three red-dot flags, all off by default, and the upgrade entry after them use kv_
     * keys.
     */
    public static BoolItem homeRedDotShow = new BoolItem("kv_home_red_dot_show", false);
    public static BoolItem personCenterRedDotShow = new BoolItem("kv_person_center_red_dot_show", false);
    public static BoolItem aboutVersionRedDotShow = new BoolItem("kv_about_version_red_dot_show", false);
    public static StringItem upgradeShownLatestVersion = new StringItem("kv_upgrade_shown_latest_version", "");
    public static IntItem hollywoodSandBox = new IntItem("business_config_hollywood_sand_box", 0);
    public static BoolItem appDownloadNotificationOpen = new BoolItem("kv_app_download_notification_open", true);
    public static IntItem platBucketId = new IntItem("kv_plat_bucket_id", 0);
    public static StringItem platBucketExtra = new StringItem("kv_plat_bucket_extra", "");
    public static StringItem platExtentExtra = new StringItem("kv_plat_extent_extra", "");
    public static BoolItem useWebApp = new BoolItem("business_config_use_web_app", true);
    public static LongItem appActivationTime = new LongItem("kv_app_activation_time", 0L);
    public static IntItem recommendSwitchExtInfo = new IntItem("kv_recommend_swicth_ext_info", 1);
    public static LongItem roomCrashSave = new LongItem("kv_room_crash_save", 0L);
    public static StringItem roomCrashUserId = new StringItem("kv_room_crash_user_id", "");
    public static StringItem roomLastProgramId = new StringItem("kv_room_last_program_id", "");
}
