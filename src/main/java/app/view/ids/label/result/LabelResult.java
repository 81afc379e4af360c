package app.view.ids.label.result;

/**
 * The label chosen in the native dialog, as the text handed back to the web page.
 */
public class LabelResult {
    public String value;
}
