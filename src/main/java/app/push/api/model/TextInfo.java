/*
 * Mutable holder of the single text string passed to PushManager.bind.
 */
package app.push.api.model;

public class TextInfo {

    public String text;

}
