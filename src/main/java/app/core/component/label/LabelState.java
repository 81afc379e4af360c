package app.core.component.label;

/**
 * A change of the label component's state, handed to LabelComponent.onLabelStateChanged; the
 * component reads nothing from it yet.
 */
public class LabelState {
}
