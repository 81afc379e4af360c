/*
 * Adapts a Kotlin callback to an RxJava Consumer, so checkWord's results reach the caller's lambda
 * unchanged.
 */
package app.sticker.text.editor

import app.contentcheck.result.ContentCheckResult
import io.reactivex.functions.Consumer

class ResultConsumer(private val callback: (ContentCheckResult) -> Unit) : Consumer<ContentCheckResult> {
    override fun accept(t: ContentCheckResult) {
        this.callback.invoke(t)
    }
}
