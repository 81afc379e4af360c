/*
 * Receives either a parsed protobuf response of type T or an error code with its cause.
 */
package app.push.proto;

import com.google.protobuf.GeneratedMessageLite;

public abstract class ProtoResponseHandler<T extends GeneratedMessageLite<T, ?>> {
   public abstract void onResponse(T resp);

   public abstract void onError(int code, Exception ex);
}
