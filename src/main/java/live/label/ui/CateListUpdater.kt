/*
 * Runnable that applies one LabelListBean to a LabelListHolder: a null bean shows the empty view
 * and hides the content, otherwise the content is shown, the holder's lists are refilled and their
 * adapters notified.
 */
package live.label.ui

import android.view.View
import app.label.bean.LabelListBean

class CateListUpdater(private val list: LabelListHolder, private val data: LabelListBean?) : Runnable {

    override fun run() {
        if (data == null) {
            list.getEmptyView()?.visibility = View.VISIBLE
            list.getContentView()?.visibility = View.GONE
        } else {
            list.getEmptyView()?.visibility = View.GONE
            list.getContentView()?.visibility = View.VISIBLE
            // Categories are replaced only when isNeedAllCate is set, while labels are replaced
            // for every non-null bean.
            if (data.isNeedAllCate) {
                list.getCategories().clear()
                list.getCategories().addAll(data.cateInfos)
                list.getCateAdapter().notifyDataSetChanged()
            }
            list.getLabels().clear()
            list.getLabels().addAll(data.labelInfos)
            list.getLabelAdapter().notifyDataSetChanged()
        }
    }
}
