/*
 * Forwards each query change from the search box to SytaToShieldView.search; focus changes are
 * ignored.
 */
package app.sytato.panel;

public class SearchInputListener implements SearchViewHelper.SearchCallback{
    public final SytaToShieldView owner;

    public SearchInputListener(SytaToShieldView owner) {
        this.owner = owner;
    }
    @Override
    public void onQueryChanged(String query) {
        SytaToShieldView.searchOf(owner, query);
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
    }
}
