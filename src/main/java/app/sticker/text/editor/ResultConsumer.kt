package app.sticker.text.editor

import app.contentcheck.result.ContentCheckResult
import h.a.e.g_2

/**
 * Passes each check result unchanged to the callback given to checkWord.
 */
class ResultConsumer(private val callback: (ContentCheckResult) -> Unit) : g_2<ContentCheckResult> {
    override fun accept(t: ContentCheckResult) {
        this.callback.invoke(t)
    }
}
