/*
 * String helpers for chat text. sanitize returns its input unchanged, and truncate cuts to a char
 * count, ending one char earlier when the cut would split a surrogate pair.
 */
package app.text;

public class TextTruncator {
    /**
     * 当前直接返回原字符串
     */
    public static String sanitize(String input) {
        return input;
    }

    /**
     * 截取 input 的前 count 个字符，避免截断 utf-16 编码的 emoji 字符
     */
    public static String truncate(String input, int count) {
        if (input == null) {
            return null;
        }
        if (input.length() <= count) {
            return input;
        }
        char ch = input.charAt(count);
        if (ch == '\n' ||
                ch == '\r' ||
                ch == ' ' ||
                ch == '\u200B'
        ) {
            return input.substring(0, count);
        }
        // Example: for "a😀b" with count 2, the char at index 2 is the emoji's low surrogate, so
        // the result is "a" rather than a lone high surrogate.
        if (Character.isLowSurrogate(ch)) {
            return input.substring(0, count - 1);
        }
        return input.substring(0, count);
    }
}
