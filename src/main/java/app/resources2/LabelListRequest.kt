/*
 * Wraps a label-list request as an Observable. send hands it to the shared controller together
 * with a LabelListCallback, which notifies observers when a result arrives.
 */
package app.resources2

import app.label.net.RequestSender
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.GetLabelListReq
import java.util.Observable

class LabelListRequest(val params: GetLabelListReq) : Observable() {

    /**
     * Observers must be added before this call. With no controller set, nothing is sent and no
     * observer is ever notified.
     */
    fun send() {
        val sender: RequestSender? = ControllerHolder.getController()
        sender?.sendRequest(
            "trpc.video_app_live.live_label_query.live_label_query",
            "GetLabelList",
            params,
            LabelListCallback(this)
        )
    }

    companion object {
        // setChanged() is protected in Observable; expose via helper
        fun markChanged(req: LabelListRequest) {
            req.setChanged()
        }
    }
}
