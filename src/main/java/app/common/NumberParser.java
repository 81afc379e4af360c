/*
 * Parses numeric strings through Double.parseDouble and returns the fallback for empty or
 * malformed text. The int and long variants truncate the double toward zero.
 */
package app.common;

import android.text.TextUtils;

public class NumberParser
{
  public static int parseIntOr(String numStr, int fallback)
  {
    // Example: "3.9" gives 3 and "1e3" gives 1000. Values outside int range saturate at
    // Integer.MAX_VALUE or MIN_VALUE.
    return (int)parseDoubleOr(numStr, fallback);
  }

  public static long parseLongOr(String numStr, int fallback) {
    // Going through double loses precision for longs beyond about 2^53.
    double db = parseDoubleOr(numStr, fallback);
    return (long)db;
  }

  public static long parseLong(String numStr) {
    return parseLongOr(numStr, 0);
  }

  public static double parseDoubleOr(String numStr, double fallback) {
    if (TextUtils.isEmpty(numStr)) {
      return fallback;
    }

    double ret = fallback;
    try {
      ret = Double.parseDouble(numStr);
    } catch (NumberFormatException ignore) {
      ret = fallback;
    }
    return ret;
  }
}
