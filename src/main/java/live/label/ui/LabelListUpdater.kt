/*
 * Runnable that applies a SearchLabelListBean to a SearchLabelView: an empty result shows the
 * no-content empty state, otherwise it refills the view's label list and refreshes the adapter.
 */
package live.label.ui

import android.view.View
import app.label.bean.SearchLabelListBean

class LabelListUpdater(val parentView: SearchLabelView, val data: SearchLabelListBean): Runnable {

    override fun run() {
        if (data.labelInfos.isEmpty()) {
            parentView.recyclerView?.visibility = View.GONE
            parentView.setEmptyVisibility(View.VISIBLE)
            // The refresh text is hidden in both branches; only the offline path in
            // SearchLabelView shows it.
            parentView.refreshTextView?.visibility = View.GONE
            parentView.showEmptyState(false)
        } else {
            parentView.recyclerView?.visibility = View.VISIBLE
            parentView.setEmptyVisibility(View.GONE)
            parentView.refreshTextView?.visibility = View.GONE
            // The adapter was built over this same list object in SearchLabelView.onCreate, so the
            // list is cleared and refilled in place before notifyDataSetChanged.
            parentView.labels.clear()
            parentView.labels.addAll(data.labelInfos)
            parentView.listAdapter.notifyDataSetChanged()
        }
    }
}
