// Stand-in for the outside WNS network SDK (com.tencent.wnsnetsdk.base.os.Native), written from its
// callers (com/tencent/wnsnetsdk/client/WnsServiceHost): the SDK's native library loader; callers
// only name the failure it raises.
package com.tencent.wnsnetsdk.base.os;

public class Native {
    /** A native library of the SDK could not be loaded. */
    public static class NativeException extends Exception {
        public NativeException(String message) {
            super(message);
        }

        public NativeException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
