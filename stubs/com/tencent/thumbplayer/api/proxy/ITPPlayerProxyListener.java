// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api.proxy;

/** The app side of the player's download proxy. */
public interface ITPPlayerProxyListener {
    long getAdvRemainTimeMs();
}
