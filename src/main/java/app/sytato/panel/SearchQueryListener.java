/*
 * Forwards each change of a search view's query text to the search callback. Submission is not
 * handled here.
 */
package app.sytato.panel;

import android.widget.SearchView;

public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchViewHelper searchHelper;
    public final SearchViewHelper.SearchCallback callback;

    public SearchQueryListener(SearchViewHelper searchHelper, SearchViewHelper.SearchCallback callback) {
        this.searchHelper = searchHelper;
        this.callback = callback;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submission to the search view's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Every change is forwarded, including clearing the field to an empty string.
        callback.onQueryChanged(query);
        return false;
    }
}
