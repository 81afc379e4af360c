/*
 * Error handler for the page's checkWord stream: it only logs the message under the page's tag,
 * with no retry and no message to the user.
 */
package app.sticker.text.editor

import app.live.api.log.Logger2
import io.reactivex.functions.Consumer

class ErrorConsumer(private val page: StickerTextEditorPage) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Logger2.error(page.tag, "checkWord failed "+e.message)
    }
}
