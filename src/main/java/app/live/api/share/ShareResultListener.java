/*
 * Reports a share's type, result code and message.
 */
package app.live.api.share;

import com.tencent.falco.base.libapi.wxsdk.WxShareType;

public interface ShareResultListener {
    void onShareResult(WxShareType type, int shareResCode, String shareResMsg);
}
