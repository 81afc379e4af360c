/*
 * Treats a URL as an FLV stream when it is non-empty, contains ".flv" and has play type 0;
 * isEnabled always returns true.
 */
package app.common;

import android.text.TextUtils;

public class FlvUtils
{
  public static boolean isFlvStream(String url, int livePlayType)
  {
    return (!TextUtils.isEmpty(url)) && (url.contains(".flv")) && (livePlayType == 0) && (isEnabled());
  }

  public static boolean isEnabled()
  {
    return true;
  }
}
