/*
 * Reports a Wx share result to the presenter, mapping the WxShareType fixed at construction to a
 * channel: PYQ gives WX_FRIENDS and any other type gives WX. errCode 0 counts as success; every
 * other code is a failure.
 */
package app.share.dialog2;

import com.tencent.falco.base.libapi.wxsdk.WxShareType;
import com.tencent.ilive.sharecomponent_interface.model.ShareChannel;

import app.live.api.share.ShareResultListener;

public class WxShareListener implements ShareResultListener {
    public final ShareDialogPresenter presenter;
    public final WxShareType shareType;

    public WxShareListener(ShareDialogPresenter shareDialogPresenter, WxShareType wxShareType) {
        this.presenter = shareDialogPresenter;
        this.shareType = wxShareType;
    }

    @Override // app.live.api.share.ShareResultListener
    public void onShareResult(WxShareType wxShareType, int errCode, String errMsg) {
        if (errCode == 0) {
            // The type passed to onShareResult is ignored; the stored shareType decides the
            // channel.
            this.presenter.notifyShareSucceeded(this.shareType == WxShareType.PYQ ? ShareChannel.WX_FRIENDS : ShareChannel.WX);
        } else {
            this.presenter.onShareFailed(this.shareType == WxShareType.PYQ ? ShareChannel.WX_FRIENDS : ShareChannel.WX, errCode, errMsg);
        }
    }
}
