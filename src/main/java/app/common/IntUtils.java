/*
 * Counts above 1000 become count/16 in 16 bits, so 4096 gives 256; others give 0.
 */
package app.common;

public class IntUtils
{
  public static int compressValue(int count)
  {
    int nc = 0;
    if (count > 1000) {
      nc = count >> 4 & 0xFFFF;
    }

    return nc;
  }
}
