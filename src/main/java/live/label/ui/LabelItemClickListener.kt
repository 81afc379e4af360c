/*
 * Maps a clicked label row to the holder's label at that position and passes it, as LabelInfo, to
 * notifyLabel.
 */
package live.label.ui

import android.view.View
import app.resources2.ItemClickListener
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo

class LabelItemClickListener(private val holder: LabelListHolder) : ItemClickListener {

    override fun onItemClick(itemView: View, position: Int) {
        holder.notifyLabel(holder.getLabels().get(position) as LabelInfo)
    }
}
