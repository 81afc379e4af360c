package app.core.component.label;

import app.core.component.label.model.LabelSelection;

/**
 * Told of each label that differs from the last one chosen.
 */
public interface LabelListener {
    void onLabelSelected(LabelSelection label);
}
