package app.resources2;

/**
 * The layouts of the label panels, by name: the panel (icon, title and the label container) that
 * the history, hot-label and hot-search holders inflate, and one label item of it.
 */
public final class ResourceLayouts {
    public static final int hot_label_layout = R.layout.hot_label_layout;
    public static final int hot_label_item = R.layout.hot_label_item;
}
