/*
 * Reports a tap on a category row, forwards it, and moves the selection to that row.
 */
package app.live.label.adapter

import android.view.View
import app.report.click.ClickReporter

class CategoryClickListener(
    private val adapter: CategoryAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        ClickReporter.getInstance().reportClick(view)
        adapter.listener?.onItemClick(view, position)
        if (adapter.selectedPosition != position) {
            adapter.selectedPosition = position
            // Rebinds every row so the previously selected one is redrawn unselected. Tapping the
            // row that is already selected skips this step.
            adapter.notifyDataSetChanged()
        }
    }
}
