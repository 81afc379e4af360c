/*
 * Reports a tap on a label row and forwards it with the position captured at bind time. If
 * listener is null, the tap is only reported.
 */
package app.live.label.adapter

import android.view.View
import app.report.click.ClickReporter

class LabelClickListener(
    private val adapter: LabelAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        ClickReporter.getInstance().reportClick(view)
        adapter.listener?.onItemClick(view, position)
    }
}
