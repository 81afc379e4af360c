// Stand-in for the outside WNS network SDK client API (com.tencent.wns.api), written from its callers.
package com.tencent.wns.api;

import com.tencent.wns.api.data.TransferArgs;
import com.tencent.wns.api.data.TransferResult;

/** Receives the answer of a request. */
public interface ITransferCallback {
    void onTransferFinished(TransferArgs args, TransferResult result);
}
