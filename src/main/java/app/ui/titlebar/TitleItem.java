package app.ui.titlebar;

import android.view.View;

/**
 * Contract for title-bar items that expose a view and a click listener; the text and refresh
 * buttons implement it.
 */
public interface TitleItem {
    View.OnClickListener getClickListener();

    View getView();
}
