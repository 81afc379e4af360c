/*
 * Callback that links the gift service's combo gift query to the component's listener. On success
 * it converts the raw info to a ComboGiftDetail through the owning builder and delivers it. On
 * failure it only logs the error code and message under the processor tag, and the component's
 * listener receives no call.
 */
package ui.combogift;

import com.tencent.ilive.uicomponent.combogiftcomponent_interface.model.OnQueryCGInfoListener;

import com.tencent.ilivesdk.giftservice_interface.GiftServiceInterface;
import com.tencent.ilivesdk.giftservice_interface.model.ComboGiftRawInfo;

public class ComboGiftQueryListener implements GiftServiceInterface.ComboGiftQueryCallback {

    public final ComboGiftAdapterImpl adapter;
    public final OnQueryCGInfoListener listener;

    public ComboGiftQueryListener(ComboGiftAdapterImpl adapter, OnQueryCGInfoListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onQuerySuccess(ComboGiftRawInfo info) {
        listener.onGetComboGiftInfo(ComboGiftBuilder.convertGiftInfo(adapter.owner, info));
    }

    @Override
    public void onQueryFail(int errCode, String errMsg) {
        ComboGiftBuilder.getLoggerService(adapter.owner).e("ComboGiftCreateProcessor", "queryComboGiftInfo fail errCode: " + errCode + " errMsg: " + errMsg);
    }
}
