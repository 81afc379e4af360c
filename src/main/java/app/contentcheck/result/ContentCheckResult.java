/*
 * A result starts out invalid and carries a fixed default message string.
 */
package app.contentcheck.result;

public class ContentCheckResult {
    public String message = "文案不合规，请重新编辑";
    public boolean valid = false;
}
