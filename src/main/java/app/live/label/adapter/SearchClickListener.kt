/*
 * Reports a tap on a search result and forwards it with the row position captured at bind time.
 */
package app.live.label.adapter

import android.view.View
import app.report.click.ClickReporter

class SearchClickListener(
    private val adapter: SearchAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        ClickReporter.getInstance().reportClick(view)
        adapter.listener?.onItemClick(view, position)
    }
}
