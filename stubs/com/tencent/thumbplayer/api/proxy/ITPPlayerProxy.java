// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api.proxy;

/** The player's download proxy. */
public interface ITPPlayerProxy {
    void setIsActive(boolean active);

    void setTPPlayerProxyListener(ITPPlayerProxyListener listener);
}
