/*
 * Sets the top offset of each RecyclerView row: 18 dp above adapter position 0 and 8 dp above
 * every other row.
 */
package live.label.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import util.DimenUtil

/**
 * 紧凑排版间距装饰器
 */
class CompactItemDecoration(private val holder: LabelListHolder, private val context: Context) : RecyclerView.ItemDecoration() {

    /**
     * 设置列表项间距
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view with no adapter position yields -1, so it gets the 8 dp gap.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = DimenUtil.dpToPx(context, 8.0f)
        } else {
            outRect.top = DimenUtil.dpToPx(context, 18.0f)
        }
    }
}
