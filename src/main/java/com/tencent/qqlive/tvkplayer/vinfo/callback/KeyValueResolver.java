/*
 * Declares comparison of a vid against a stream id, and key-to-value resolution.
 */
package com.tencent.qqlive.tvkplayer.vinfo.callback;

public interface KeyValueResolver {
    int compareKeys(String vid, String streamId);

    String resolveValue(String key, String source);

}
