/*
 * Forwards every query change from the search view to the panel's doSearch; focus changes are
 * ignored.
 */
package app.sytato.panel;

public class TextCallbackAdapter implements SearchViewHelper.SearchCallback {
    public final SytaToFriendsPanel owner;

    public TextCallbackAdapter(SytaToFriendsPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onQueryChanged(String queryText) {
        SytaToFriendsPanel.doSearch(owner, queryText);
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {

    }

}
