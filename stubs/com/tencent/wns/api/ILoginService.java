// Stand-in for the outside WNS network SDK client API (com.tencent.wns.api), written from its callers.
package com.tencent.wns.api;

import com.tencent.wns.api.data.TokenArgs;

/** The app's login, asked for the token of each request. */
public interface ILoginService {
    /** The token to send; retryCount is 0 on the first try. */
    TokenArgs getLoginToken(int retryCount);

    /** The server refused the token; returns whether the request should be tried once more. */
    boolean onTransferAuthFail(int bizCode, int retryCount);
}
