/*
 * Decides whether a live-start page module is shown, using the "visibility" object inside the
 * "live_start_modules" JSON setting. Modules stay visible unless the config explicitly says
 * otherwise.
 */
package app.fenrerix.listeners;

import org.json.JSONException;
import org.json.JSONObject;

import app.player.lyrics.LyricManager;
import e.n.f.host.SettingsStore;

public class LiveStartModuleChecker {

  /**
   * 获得组件展示状态；在开播页面中并不是所有业务都要展示，可以从配置接口中获得动态配置
   *
   * @param moduleName 组件名
   * @return 配置中返回1才属于展示
   */
  public static boolean isModuleVisible(String moduleName) {
    // Defaults to visible, so a missing setting, missing "visibility" object or missing module key
    // all show the module.
    boolean state = true;
    try {
      JSONObject start_modules = LyricManager.getInstance().getConfig().getService(SettingsStore.class).getJson("live_start_modules");
      if (start_modules != null && start_modules.has("visibility")) {
        JSONObject visibility = start_modules.getJSONObject("visibility");
        if (visibility.has(moduleName)) {
          // Only the value 1 shows the module. For example, 0 or 2 both hide it.
          state = visibility.getInt(moduleName) == 1;
        }
      }
    } catch (JSONException e) {
      // A parse failure (for example, a non-object "visibility" or a non-integer value) leaves
      // state at true.
      e.printStackTrace();
    }
    return state;
  }
}
