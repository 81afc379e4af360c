// Stand-in for the outside WNS network SDK client API (com.tencent.wns.api), written from its callers.
package com.tencent.wns.api;

import com.tencent.wns.api.data.TransferArgs;

/** The app's handle on the WNS channel to its servers. */
public interface IWnsClient {
    /** Registers a service of the app (such as the login service); returns whether it is taken. */
    boolean registerService(String serviceType, Object service);

    void setBackgroundMode(boolean background);

    void setDebugIp(String ip);

    /** Sends a request; the answer reaches the callback. */
    void transfer(TransferArgs args, ITransferCallback callback);
}
