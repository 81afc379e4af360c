/*
 * Callback the adapters use to pass on a tapped row and its position.
 */
package app.resources2

import android.view.View

interface ItemClickListener {
    fun onItemClick(itemView: View, position: Int)
}
