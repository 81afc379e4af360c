// Stand-in for the outside WNS network SDK client API (com.tencent.wns.api), written from its callers.
package com.tencent.wns.api.data;

/** Who the client is. */
public class WnsClientConfig {
    public int appId;
    public String buildNumber = "";
    public String qua = "";
    public String version = "";
    public String releaseVersion = "";
}
