/*
 * Tests whether a string parses as a double, so "1e3" and "NaN" pass and null fails.
 */
package app.device.util;

public class NumberUtils {

  public static boolean isNumeric(String str) {
    try {
      double value = Double.parseDouble(str);
    } catch (Exception e) {
      return false;
    }
    return true;
  }
}
