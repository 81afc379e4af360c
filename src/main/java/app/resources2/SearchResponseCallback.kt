/*
 * Turns the result of a search request into an Observable notification on that request. Errors and
 * responses take the same path. Observers get only the response message, which may be null, and
 * the request id is not used.
 */
package app.resources2

import app.label.net.ResponseListener
import com.squareup.wire.Message

class SearchResponseCallback(private val request: SearchRequest) : ResponseListener {

    override fun <M1 : Message<M1, B1>, B1 : Message.Builder<M1, B1>,
                 M2 : Message<M2, B2>, B2 : Message.Builder<M2, B2>>
            onError(requestId: Int, request: Message<M1, B1>, rsp: Message<M2, B2>?) {
        // use helper since setChanged() is protected in Observable
        SearchRequest.markChanged(this.request)
        this.request.notifyObservers(rsp)
    }

    override fun <M1 : Message<M1, B1>, B1 : Message.Builder<M1, B1>,
                 M2 : Message<M2, B2>, B2 : Message.Builder<M2, B2>>
            onResponse(requestId: Int, request: Message<M1, B1>, rsp: Message<M2, B2>?) {
        // Setting the changed flag first is what lets notifyObservers deliver; notifyObservers
        // clears the flag afterwards.
        SearchRequest.markChanged(this.request)
        this.request.notifyObservers(rsp)
    }
}
