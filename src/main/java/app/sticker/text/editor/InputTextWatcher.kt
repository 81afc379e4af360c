/*
 * Keeps the page's input field and sticker preview in step: after each edit it trims the text,
 * cuts anything past 40 characters with a toast, and passes the result to
 * StickerTextEditorPage.updateStickerText. Only afterTextChanged does any work.
 */
package app.sticker.text.editor

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.Toast
import app.sticker.R

class InputTextWatcher(private val page: StickerTextEditorPage) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        // Length is measured after trimming, so leading and trailing spaces never count toward the
        // cap.
        var text: CharSequence = s.trim()
        val length = text.length
        // Input is capped at 40 characters
        if (length > 40) {
            Toast.makeText(page.activity, "文字已达上限", Toast.LENGTH_SHORT).show()
            val subSequence = text.subSequence(0, 40)
            // setText re-enters this watcher with the 40-character text, which then passes the
            // check and updates the preview on its own.
            page.requireView().findViewById<EditText>(R.id.et_input).setText(subSequence)
            page.requireView().findViewById<EditText>(R.id.et_input).setSelection(subSequence.length)
            text = subSequence
        }
        page.updateStickerText(text.toString())
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
}
