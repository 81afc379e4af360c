/*
 * Gives each RecyclerView row a top offset of 26 dp at adapter position 0 and 23 dp elsewhere,
 * wider than CompactItemDecoration's spacing.
 */
package live.label.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import util.DimenUtil

class RelaxedItemDecoration(private val parent: LabelListHolder, private val context: Context) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Here parent is the RecyclerView argument, which shadows the constructor's parent
        // property.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = DimenUtil.dpToPx(context, 23.0f)
        } else {
            outRect.top = DimenUtil.dpToPx(context, 26.0f)
        }
    }
}
