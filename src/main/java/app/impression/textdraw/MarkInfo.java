/*
 * Wraps a MarkData source and forwards each getter to it unchanged, giving the renderers one type
 * to read texts, position, type, image id and background color from.
 */
package app.impression.textdraw;

public class MarkInfo {
    /**
     * Every getter dereferences this, so it must be non-null whenever a getter runs.
     */
    public MarkData source;

    public MarkInfo(MarkData info) {
        this.source = info;
    }

    public CharSequence getText() {
        return source.getText();
    }

    public CharSequence getSubText() {
        return source.getSubText();
    }

    public CharSequence getBottomText() {
        return source.getBottomText();
    }

    public byte getPosition() {
        return source.position();
    }

    public byte getType() {
        return source.type();
    }

    public String getImageId() {
        return source.getImageId();
    }

    public String getBackgroundColor() {
        return source.getBackgroundColor();
    }

    public interface MarkData {
        CharSequence getText();

        /**
         * The byte the renderers dispatch on and compare with small codes such as 1, 2, 3, 4 and
         * 7.
         */
        byte position();

        byte type();

        CharSequence getSubText();

        CharSequence getBottomText();

        String getBackgroundColor();

        String getImageId();
    }
}
