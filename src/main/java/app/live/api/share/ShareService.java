/*
 * Lifecycle component that checks whether WX is installed and shares from an Activity using
 * ShareContent2 or ShareParams, reporting through ShareResultListener.
 */
package app.live.api.share;

import android.app.Activity;

import com.tencent.falco.base.libapi.wxsdk.WxShareType;

import app.live.api.LiveComponent;

public interface ShareService extends LiveComponent {
    boolean isWxInstalled();

    void share(Activity activity, WxShareType wxShareType, ShareContent2 shareContent2, ShareResultListener listener);

    void share(Activity activity, WxShareType wxShareType, ShareParams params, ShareResultListener listener);
}
