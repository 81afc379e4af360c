// Stand-in for the outside WNS network SDK client API (com.tencent.wns.api), written from its callers.
package com.tencent.wns.api.data;

/** Start-up settings of the channel. */
public class GlobalInitArgs {
    /** Domain of the access servers for carriers' free-data cards. */
    public final String wnsAccDomain;

    public GlobalInitArgs(String wnsAccDomain) {
        this.wnsAccDomain = wnsAccDomain;
    }
}
