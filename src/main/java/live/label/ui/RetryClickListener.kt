/*
 * Reports the click, then reruns the owner's checkNetwork with the context given at construction.
 * This updates the panel and posts a status event.
 */
package live.label.ui

import android.content.Context
import android.view.View
import app.report.click.ClickReporter

internal class RetryClickListener(private val owner: NoNetworkHolder,
                                  private val context: Context) : View.OnClickListener {

    override fun onClick(v: View?) {
        ClickReporter.getInstance().report(v)
        owner.checkNetwork(context)
    }
}
