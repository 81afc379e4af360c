// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api.composition;

/** Something a player can play. */
public interface ITPMediaAsset {
    String getUrl();
}
