/*
 * Forwards a clicked item's position to the holder's onLabelClicked and ignores the clicked view.
 */
package live.label.ui

import android.view.View
import app.resources2.ItemClickListener

internal class PositionClickListener(private val holder: SearchLabelView) : ItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        holder.onLabelClicked(position)
    }
}
