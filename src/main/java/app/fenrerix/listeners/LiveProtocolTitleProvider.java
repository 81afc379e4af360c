/*
 * Reads the live-start protocol title from the "live_start_modules" JSON setting. It falls back to
 * a built-in default title when the setting is absent, has no "live_protocol_desc" key, or fails
 * to parse.
 */
package app.fenrerix.listeners;

import org.json.JSONException;
import org.json.JSONObject;

import app.player.lyrics.LyricManager;
import e.n.f.host.SettingsStore;

/**
 * <pre>
 * 直播协议标题获取；在开播页面中并不是协议都相同，可以从配置接口中获得动态配置
 * </pre>
 */
public class LiveProtocolTitleProvider {
  /**
   * 获得直播协议标题
   *
   * @return 配置中返回的标题，默认返回:"《示例视频直播协议》"
   */
  public static String getProtocolTitle() {
    String title = "《示例视频直播协议》";
    try {
      // getJson may return null, so the null check below leaves the default title in place.
      JSONObject start_modules = LyricManager.getInstance().getConfig().getService(SettingsStore.class).getJson("live_start_modules");
      if (start_modules != null && start_modules.has("live_protocol_desc")) {
        title = start_modules.getString("live_protocol_desc");
      }
    } catch (JSONException e) {
      // A JSONException is only printed, and the default title is returned.
      e.printStackTrace();
    }
    return title;
  }
}
