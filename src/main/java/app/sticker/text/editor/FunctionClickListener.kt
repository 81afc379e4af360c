/*
 * Reports each click to ClickReporter first, then runs the supplied action with the same clicked
 * view.
 */
package app.sticker.text.editor

import android.view.View
import app.report.click.ClickReporter

class FunctionClickListener(val action: (View?) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        ClickReporter.getInstance().reportClick(v)
        action(
            v
        )
    }
}
