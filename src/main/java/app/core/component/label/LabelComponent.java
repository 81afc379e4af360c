package app.core.component.label;

import com.tencent.ilive.uicomponent.UIOuter;

import app.core.component.label.model.LabelSelection;

/**
 * The label picker of the prepare page: shows the chosen label, tells the holder of each click and
 * the listener of each new label.
 */
public interface LabelComponent extends UIOuter {
    void setLabelVisible(boolean isVisible);

    void onLabelStateChanged(LabelState state);

    void bindClickHandler(LabelInfoHolder labelInfoHolder);

    void setListener(LabelListener listener);

    void applySelectedLabel(LabelSelection newLabel);
}
