/*
 * Callback for a sent Wire request, reporting a result code with the original request.
 */
package app.label.net

import com.squareup.wire.Message

interface ResponseListener {

    fun <M1 : Message<M1, B1>, B1 : Message.Builder<M1, B1>, M2 : Message<M2, B2>, B2 : Message.Builder<M2, B2>>
            onResponse(code: Int, request: Message<M1, B1>, response: Message<M2, B2>?)

    fun <M1 : Message<M1, B1>, B1 : Message.Builder<M1, B1>, M2 : Message<M2, B2>, B2 : Message.Builder<M2, B2>>
            /**
             * Same arguments as onResponse; the response may be null here too.
             */
            onError(code: Int, request: Message<M1, B1>, response: Message<M2, B2>?)

}
