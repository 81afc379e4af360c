/*
 * Timed payload carrying one text message; the Builder stores the text as given, so null or empty
 * strings pass through unchanged.
 */
package rtc.param;

public class TextParam extends TimedParam {
    /** 消息内容 */
    public String text;

    public static class Builder {
        public TextParam instance = new TextParam();

        public Builder setText(String text) {
            instance.text = text;
            return this;
        }

        public Builder setTimestamp(long ts) {
            instance.setTimestamp(ts);
            return this;
        }

        public TextParam build() { return instance; }
    }
}
