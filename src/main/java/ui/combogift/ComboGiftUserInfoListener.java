/*
 * Turns the user info service's reply into the GiftTextInfo that the combo gift component expects.
 * It answers the component's listener on both paths: with the info on success, or with null on
 * error.
 */
package ui.combogift;

import com.tencent.ilive.uicomponent.combogiftcomponent_interface.ComboGIftAdapter;
import com.tencent.ilivesdk.userinfoservice_interface.model.UserInfo;

import e.n.e.wb.giftmodel.GiftTextInfo;
import e.n.f.userinfo.UserInfoService;

public class ComboGiftUserInfoListener implements UserInfoService.UserInfoCallback {
    public final ComboGiftAdapterImpl adapter;
    public final ComboGIftAdapter.OnGetConsumerUserInfoListener listener;

    public ComboGiftUserInfoListener(ComboGiftAdapterImpl adapter, ComboGIftAdapter.OnGetConsumerUserInfoListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
        GiftTextInfo info = new GiftTextInfo();
        // UserInfo carries the head URL but no logo key, so name stays null and the avatar comes
        // from text.
        info.text = userInfo.headUrl;
        listener.onGetConsumerUserInfo(info);

    }

    @Override
    public void onError(boolean isTimeout, int errCode, String errMsg) {
        // The log line joins the timeout flag, error code and message under the processor tag.
        ComboGiftBuilder.getLoggerService(adapter.owner).e("ComboGiftCreateProcessor", "getConsumerUserInfo isTimeOut " + isTimeout + " errCode " + errCode + "errMsg " + errMsg);
        // Reporting null on error means the listener receives a reply on the failure path as well.
        listener.onGetConsumerUserInfo(null);
    }
}
