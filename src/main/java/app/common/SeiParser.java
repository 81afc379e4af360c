package app.common;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class SeiParser
{
  /**
   * Data must be "OnTencentMixInfo" followed by JSON. Otherwise, or on a JSON error, the SeiMessage
   * is returned as constructed. For type "sytato", data is not read.
   */
  public static app.live.base.common.SeiMessage parseSei(byte[] data)
  {
    app.live.base.common.SeiMessage com = new app.live.base.common.SeiMessage();
    String jsonobj = new String(data);
    try
    {
      if (jsonobj.startsWith("OnTencentMixInfo")) {
        jsonobj = jsonobj.replaceFirst("OnTencentMixInfo", "");
        JSONObject json = new JSONObject(jsonobj);
        com.type = json.getString("type");

        if (!"sytato".equals(com.type)) {
          com.data = json.getJSONObject("data");
        }
      }
    } catch (JSONException ex) {
      Log.e("SeiUtil", "parse sei error:" + ex.getMessage());
    }
    return com;
  }
}
