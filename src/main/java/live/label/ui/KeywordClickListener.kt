/*
 * Reports the clicked view, then passes the holder presenter's search keyword to
 * onSearchTextChanged, using an empty string when the presenter or the keyword is null.
 */
package live.label.ui

import android.content.Context
import android.view.View
import app.report.click.ClickReporter

internal class KeywordClickListener(private val anchorView: View,
                                    private val holder: SearchLabelView,
                                    private val context: Context) : View.OnClickListener {

    override fun onClick(v: View?) {
        ClickReporter.getInstance().report(v)
        val keyword = holder.presenter?.getSearchKeyword() ?: ""
        holder.onSearchTextChanged(keyword)
    }
}
