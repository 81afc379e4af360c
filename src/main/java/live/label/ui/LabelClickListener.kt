/*
 * Click handler for one history label item: it reports the click through ClickReporter, then hands
 * the bound LabelInfo to the renderer's parentView.handleLabelClick.
 */
package live.label.ui

import android.view.View
import app.report.click.ClickReporter
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo

class LabelClickListener(val info: LabelInfo, val renderer: LabelListRenderer) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        ClickReporter.getInstance().report(v)
        renderer.parentView.handleLabelClick(info)
    }
}
