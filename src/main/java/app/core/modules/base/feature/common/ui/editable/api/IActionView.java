package app.core.modules.base.feature.common.ui.editable.api;

/**
 * The action button (e.g. delete) of a list page's edit bar.
 */
public interface IActionView {
}
