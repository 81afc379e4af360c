package app.core.modules.base.feature.common.ui.editable.api;

import androidx.annotation.NonNull;

/**
 * The edit bar at the bottom of a list page in edit mode: a select-all button and an action
 * button.
 */
public interface IEditBottomView {

    @NonNull
    IActionView getActionView();

    @NonNull
    ISelectAllView getSelectAllView();
}
