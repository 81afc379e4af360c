/*
 * On every global layout pass, reads the page's et_input text and passes it to updateStickerText;
 * it does nothing while the page has no view or the field is missing.
 */
package app.sticker.text.editor

import android.view.ViewTreeObserver
import android.widget.EditText
import app.live.feature.sticker.R

class InputLayoutListener(val owner: StickerTextEditorPage) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {

        val input = owner.view?.findViewById<EditText>(R.id.et_input)

        input?.text?.let {
            val textChars: String = it.toString()
            owner.updateStickerText(textChars)
        }
    }
}
