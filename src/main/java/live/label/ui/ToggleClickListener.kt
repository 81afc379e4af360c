/*
 * Click handler that reports the click through ClickReporter and then asks the LabelListHolder to
 * retryLabels.
 */
package live.label.ui

import android.content.Context
import android.view.View
import app.report.click.ClickReporter

class ToggleClickListener(private val parent: LabelListHolder, private val context: Context) : View.OnClickListener {

    /**
     * 上报点击并交给列表面板处理
     */
    override fun onClick(view: View) {
        ClickReporter.instance.onViewClicked(view)
        parent.retryLabels()
    }
}
