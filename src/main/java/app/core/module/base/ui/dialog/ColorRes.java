package app.core.module.base.ui.dialog;

/**
 * Colour ids used by the centre dialog.
 */
public class ColorRes {
    public static final int transparent = 2131099946;
}
