/*
 * Title-bar item contract like TitleItem, plus a chainable setTitle.
 */
package app.ui.titlebar;

import android.view.View;

public interface MutableTitleItem {
    View.OnClickListener getClickListener();

    View getView();

    MutableTitleItem setTitle(String str);
}
