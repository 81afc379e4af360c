/*
 * Passes each focus change of the search field to SearchHolder.notifySearchChanged.
 */
package live.label.ui

import android.view.View

internal class SearchFocusListener(private val holder: SearchHolder) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        holder.notifySearchChanged(hasFocus)
    }
}
