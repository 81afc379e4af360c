/*
 * Sends a Wire request to a service method; results go to a ResponseListener.
 */
package app.label.net

import com.squareup.wire.Message

interface RequestSender {

    fun <M : Message<M, B>, B : Message.Builder<M, B>>
    sendRequest(serviceName: String, methodName: String, request: Message<M, B>, responseListener: ResponseListener)
}
