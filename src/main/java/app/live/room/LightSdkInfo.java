/*
 * Reads the AppSession held in the lyric manager's config and returns its open key or version
 * code. When the config or session is missing, it returns an empty string or 3000 instead.
 */
package app.live.room;

import app.session.AppSession;
import app.lyric.config.LyricConfig;
import app.player.lyrics.LyricManager;

public class LightSdkInfo {
    public static AppSession getAppInfo() {
        LyricConfig config = LyricManager.getInstance().getConfig();
        if(config == null){
            return null;
        }
        return config.get(AppSession.class);
    }

    public static String getAppName() {
        if(getAppInfo()==null){
            return "";
        }
        return getAppInfo().getOpenKey();
    }

    public static int getAppVersionCode() {
        if(getAppInfo() == null){
            return 3000;
        }
        return getAppInfo().getVersionCode();
    }
}
