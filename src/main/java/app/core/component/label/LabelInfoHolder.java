package app.core.component.label;

/**
 * Told when the label picker is clicked, before its dialog opens.
 */
public interface LabelInfoHolder {
    void onLabelClick();
}
