package app.sticker.text.editor

import app.live.api.log.Logger2
import h.a.e.g_2

class ErrorConsumer(private val page: StickerTextEditorPage) : g_2<Throwable> {
    override fun accept(e: Throwable) {
        // Logs only. The checkWord callback is not invoked on failure.
        Logger2.error(page.tag, "checkWord failed "+e.message)
    }
}
