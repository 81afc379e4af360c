/*
 * Runnable that rebuilds the history label row of a HistoryLabelHolder from a HistoryLabelBean: it
 * creates one TextView per label, shows its name and gives it a LabelClickListener that routes the
 * click back to the holder.
 */
package live.label.ui

import android.view.View
import android.widget.TextView
import app.label.bean.HistoryLabelBean

/**
 * Desc: 对view进行渲染
 */
class LabelListRenderer(val parentView: HistoryLabelHolder, val data: HistoryLabelBean): Runnable {

    override fun run() {
        val labels = data.labelInfos
        // `isEmpty() != false` is true for both an empty list and a null one, so either case hides
        // the history view.
        if (labels?.isEmpty() != false) {
            parentView.historyView?.visibility = View.GONE
        } else {
            parentView.historyView?.visibility = View.VISIBLE
            // Old items are removed first, or each run would append a second copy of every label.
            parentView.labelContainer.removeAllViews()
            labels.forEach { label ->
                (parentView.inflateItem(parentView.labelContainer) as TextView).apply {
                    text = label.name
                    setOnClickListener(
                        LabelClickListener(
                            label,
                            this@LabelListRenderer
                        )
                    )
                }.also {
                    parentView.labelContainer.addView(it)
                }
            }
        }
    }
}
