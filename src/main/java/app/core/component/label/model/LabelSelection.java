package app.core.component.label.model;

/**
 * The label chosen for the live room, as its JSON text ("" or "none" for no label).
 */
public class LabelSelection {
    public String labelJson;
}
