/*
 * Wraps a label search as an Observable. send passes it to the shared controller together with a
 * SearchResponseCallback, which notifies observers with the result.
 */
package app.resources2

import app.label.net.RequestSender
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.SearchLabelReq
import java.util.Observable

class SearchRequest(val params: SearchLabelReq) : Observable() {

    /**
     * With no controller set, nothing is sent and observers are never notified.
     */
    fun send() {
        val sender: RequestSender? = ControllerHolder.getController()
        sender?.sendRequest(
            "trpc.video_app_live.live_label_query.live_label_query",
            "SearchLabel",
            params,
            SearchResponseCallback(this)
        )
    }

    companion object {
        fun markChanged(req: SearchRequest) {
            req.setChanged()
        }
    }
}
