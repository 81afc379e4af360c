/*
 * Maps a clicked category row to the holder's category at that position and hands it, as CateInfo,
 * to the presenter's loadLabels.
 */
package live.label.ui

import android.view.View
import app.resources2.ItemClickListener
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.CateInfo

/**
 * 分类点击监听器，点击分类时交给 presenter 加载对应标签
 */
class CateClickListener(private val holder: LabelListHolder) : ItemClickListener {

    /**
     * 处理分类项点击
     */
    override fun onItemClick(itemView: View, position: Int) {
        // Nothing happens while the holder has no presenter.
        holder.presenter?.loadLabels(holder.getCategories().get(position) as CateInfo)
    }
}
