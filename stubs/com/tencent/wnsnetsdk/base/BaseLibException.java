// Stand-in for the outside WNS network SDK (com.tencent.wnsnetsdk.base), written from its callers:
// raised when an API is used where it may not be (for example outside the main process).
package com.tencent.wnsnetsdk.base;

public class BaseLibException extends RuntimeException {
    public BaseLibException(String message) {
        super(message);
    }
}
