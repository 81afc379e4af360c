/*
 * Reports the click, then asks the owning page to dismiss itself if it is currently visible.
 */
package app.sticker.text.editor

import android.view.View
import app.report.click.ClickReporter

class ResetClickListener(val owner: StickerTextEditorPage) : View.OnClickListener {
    override fun onClick(v: View?) {
        ClickReporter.getInstance().reportClick(v)
        owner.dismissIfVisible()
    }
}
