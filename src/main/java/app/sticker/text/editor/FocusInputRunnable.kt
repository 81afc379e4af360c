/*
 * Posted by the page's setupViews onto the input field, it runs later on the main thread and gives
 * the field focus, then a click, then asks KeyboardUtils to show the soft keyboard for it.
 */
package app.sticker.text.editor

import android.widget.EditText
import app.common.KeyboardUtils
import app.sticker.R

class FocusInputRunnable(private val page: StickerTextEditorPage) : Runnable {
    override fun run() {
        page.requireView().findViewById<EditText>(R.id.et_input).requestFocus()
        page.requireView().findViewById<EditText>(R.id.et_input).performClick()
        KeyboardUtils
            .showSoftInput(
                page.requireContext(), page.requireView().findViewById(R.id.et_input)
            )
    }
}
