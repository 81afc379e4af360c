/*
 * Forwards each focus change of a search view's query field to the search callback's
 * onFocusChanged.
 */
package app.sytato.panel;

import android.view.View;

public class SearchFocusListener implements View.OnFocusChangeListener {

    public final SearchViewHelper searchHelper;
    public final SearchViewHelper.SearchCallback callback;

    public SearchFocusListener(SearchViewHelper searchHelper, SearchViewHelper.SearchCallback callback) {
        this.searchHelper = searchHelper;
        this.callback = callback;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The callback is called without a null check, so it must be non-null.
        callback.onFocusChanged(hasFocus);
    }
}
