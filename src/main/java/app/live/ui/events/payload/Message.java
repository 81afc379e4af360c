/*
 * A plain holder whose only field, text, starts out null.
 */
package app.live.ui.events.payload;

public class Message {

    public String text;
}
