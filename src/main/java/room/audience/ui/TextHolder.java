/*
 * Mutable holder for one String, read and written through its public field.
 */
package room.audience.ui;

public class TextHolder {
    public String text;
}
