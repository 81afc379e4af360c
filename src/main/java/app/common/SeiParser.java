package app.common;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class SeiParser
{
  /**
   * Data must be "OnTencentMixInfo" followed by JSON. Otherwise, or on a JSON error, the Component
   * is returned as constructed. For type "sytato", data is not read.
   */
  public static app.common.Component parseSei(byte[] data)
  {
    app.common.Component com = new app.common.Component();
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
