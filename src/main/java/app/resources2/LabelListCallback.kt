/*
 * Turns the network result of a label-list request into an Observable notification on that
 * request. Errors and responses are handled the same way. Observers therefore receive only the
 * response message, which may be null, and cannot tell which path delivered it.
 */
package app.resources2

import app.label.net.ResponseListener
import com.squareup.wire.Message

class LabelListCallback(private val request: LabelListRequest) : ResponseListener {

    override fun <M1 : Message<M1, B1>, B1 : Message.Builder<M1, B1>,
                 M2 : Message<M2, B2>, B2 : Message.Builder<M2, B2>>
            onError(requestId: Int, request: Message<M1, B1>, rsp: Message<M2, B2>?) {
        // notifyObservers does nothing unless the changed flag is set, so the flag must be set
        // first; notifyObservers then clears it.
        LabelListRequest.markChanged(this.request)
        this.request.notifyObservers(rsp)
    }

    override fun <M1 : Message<M1, B1>, B1 : Message.Builder<M1, B1>,
                 M2 : Message<M2, B2>, B2 : Message.Builder<M2, B2>>
            onResponse(requestId: Int, request: Message<M1, B1>, rsp: Message<M2, B2>?) {
        LabelListRequest.markChanged(this.request)
        this.request.notifyObservers(rsp)
    }
}
