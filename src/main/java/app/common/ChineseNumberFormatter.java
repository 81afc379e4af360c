/*
 * Shortens counts for Chinese display by dividing by ten thousand (万) or a hundred million (亿),
 * keeping at most one truncated decimal digit. It also holds a table of full-width punctuation and
 * small helpers for null or empty strings.
 */
package app.common;

import android.text.TextUtils;

public final class ChineseNumberFormatter
{
  public static char[] chinesePunctuation = {
    '」', '，', '。', '？', '…', '：', '～', '【', '＃',
    '、', '％', '＊', '＆', '＄', '（', '‘', '’', '“', '”',
    '『', '〔', '｛', '【', '￥', '￡', '‖', '〖', '《', '「',
    '》', '〗', '】', '｝', '〕', '』', '”', '）', '！', '；',
    '—' };

  public static final String[] cUnits = {
    "", "万", "亿" };

  public static String formatCount(long count) {
    String jsonobj = String.valueOf(count);
    return formatUnits(jsonobj);
  }

  public static boolean isBlank(String input) {
    return TextUtils.isEmpty(input);
  }

  public static String formatUnits(String jsonobj)
  {
    if (jsonobj == null) {
      return "";
    }

    int length = jsonobj.length();

    // Strings of fewer than five characters, such as "9999", are returned unchanged.
    if (length < 5) {
      return jsonobj;
    }

    int dotPos = -1;
    int unitPos = -1;
    if (length >= 5) {
      unitPos = 1;
      dotPos = 3;
    }

    if (length >= 9) {
      unitPos++;
      dotPos = 7;
    }

    // keep one decimal digit unless it is zero
    StringBuilder buf = new StringBuilder(jsonobj.substring(0, jsonobj.length() - dotPos));
    if (buf.charAt(buf.length() - 1) != '0')
      buf.insert(buf.length() - 1, ".");
    else {
      buf.deleteCharAt(buf.length() - 1);
    }
    buf.append(cUnits[unitPos]);
    return buf.toString();
  }

  public static String nullToEmpty(String s) {
    if (s == null) {
      return "";
    }
    return s;
  }
}
