/*
 * Static remote-config entries, each pairing a config key with a default value.
 */
package app.remoteconfig;

import app.cloudconfig.value.IntConfigValue;
import app.cloudconfig.value.LongConfigValue;
import app.cloudconfig.value.StringConfigValue;

public final class AppConfig {
    public static IntConfigValue solveHomeActivityRepeat = new IntConfigValue("solve_home_activity_repeat", 1);
    public static IntConfigValue showUnicomCarrier = new IntConfigValue("show_unicom_carrier", 1);
    /**
     * The default is a relative path with no host.
     */
    public static StringConfigValue hollywoodCoopPayUrl = new StringConfigValue("hollywood_coop_pay_url", "/h5/upay");
    /**
     * Defaults allow 5 retries, paired with vipInfoRetryGap's default of 1000.
     */
    public static IntConfigValue maxVipInfoRetryTimes = new IntConfigValue("max_vip_info_retry_times", 5);
    public static IntConfigValue vipInfoRetryGap = new IntConfigValue("vip_info_retry_gap", 1000);

    // 各推送开关
    public static IntConfigValue miPushOpen = new IntConfigValue("mi_push_open", 1);
    /**
     * Each vendor has its own key, and every push switch defaults to 1.
     */
    public static IntConfigValue oppoPushOpen = new IntConfigValue("oppo_push_open", 1);
    public static IntConfigValue huaweiPushOpen = new IntConfigValue("huawei_push_open", 1);
    public static IntConfigValue selfPushOpen = new IntConfigValue("self_push_open", 1);
    public static IntConfigValue vivoPushOpen = new IntConfigValue("vivo_push_open", 1);

    // 是否开启MTA beacon的report,默认关闭
    public static IntConfigValue mtaBeaconIsReportOpen = new IntConfigValue("mta_beacon_is_report_open", 0);
    public static StringConfigValue playersppType = new StringConfigValue("PlayersppType", "");
    public static IntConfigValue cloudUseWebApp = new IntConfigValue("cloud_use_web_app", 1);


    /**
     * 3 × 24 × 60 × 60 × 1000 = 259,200,000, three days counted in milliseconds; the L suffix
     * makes the product a long to match LongConfigValue.
     */
    public static LongConfigValue updateDialogShowInterval = new LongConfigValue("update_dialog_show_interval", 3 * 24 * 60 * 60 * 1000L);
    public static IntConfigValue channelWaitDuration = new IntConfigValue("channel_wait_duration", 500);
    public static StringConfigValue channelDoubleBackToast = new StringConfigValue("channel_double_back_toast", "更多精彩内容等你来看，再按一次退出");
    public static StringConfigValue homePageBackgroundUrl = new StringConfigValue("home_page_background_url", "");
    //直播开播分享描述信息
    public static StringConfigValue roomStartDescStr = new StringConfigValue("room_start_desc_str",
            "${NICKNAME}在${DATA}的直播间，快来看看吧");
}
