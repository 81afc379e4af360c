package app.core.modules.base.feature.common.ui.editable.api;

/**
 * The select-all / unselect-all button of a list page's edit bar.
 */
public interface ISelectAllView {
}
