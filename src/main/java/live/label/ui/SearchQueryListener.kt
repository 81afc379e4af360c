/*
 * Forwards every non-null text change to SearchHolder.notifyQueryChanged, together with the
 * field's current focus. Both callbacks return false, so SearchView keeps its default handling.
 */
package live.label.ui

import android.widget.SearchView

internal class SearchQueryListener(private val searchView: SearchView,
                                   private val holder: SearchHolder) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        newText?.let { text ->
            holder.notifyQueryChanged(searchView.hasFocus(), text)
        }
        return false
    }
}
