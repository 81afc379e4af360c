/*
 * Reports the click, then sends the trimmed et_input text to the page's word check and passes any
 * non-null result on to handleCheckResult.
 */
package app.sticker.text.editor

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import app.live.feature.sticker.R
import app.report.click.ClickReporter

class SendClickListener(val owner: StickerTextEditorPage) : View.OnClickListener {
    override fun onClick(v: View?) {
        ClickReporter.getInstance().reportClick(v)
        val et_input = owner.requireView().findViewById<EditText>(R.id.et_input)
        val content = et_input.text.toString().trim()
        var toCheckContent = content
        // Blank input is checked as a fixed placeholder phrase, but handleCheckResult still
        // receives the original, possibly empty, content.
        if (TextUtils.isEmpty(toCheckContent.trim())) {
            toCheckContent = "点击输入文字"
        }
        owner.checkWord(toCheckContent) { result ->
            if (result != null) {
                owner.handleCheckResult(result, content)
            }
        }
    }
}
