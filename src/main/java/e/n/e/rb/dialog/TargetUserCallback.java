/*
 * Receives the target user's info requested by SlidingDialog.loadTargetInfo and fills or hides the
 * dialog's header. A success shows the nickname and avatar only while the header exists and the
 * uid still matches; an error logs the failure and hides the header.
 */
package e.n.e.rb.dialog;

import android.view.View;

import app.gift.GiftHost;
import app.gift.model.UserInfo2;

public class TargetUserCallback implements GiftHost.GiftCallback {
    public final SlidingDialog dialog;

    public TargetUserCallback(SlidingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onUserInfo(UserInfo2 info) {
        // Replies are dropped before the views exist or when they are for another user, for
        // example info.uid 42 while targetUid is 7.
        if (info == null || dialog.targetInfoLayout == null || info.uid != dialog.targetUid) {
            return;
        }
        dialog.provider.getLogger().i("SlidingDialog", "updateTargetUserInfo-> onSuccess-> uid="
                    + info.uid + ", nick=" + info.nickname + ", headUrl=" + info.logoUrl);
        dialog.nickView.setText(info.nickname);
        // The avatar loads through the provider's image loader with the dialog's shared
        // DEFAULT_OPTIONS.
        dialog.provider.getImageLoader().displayImageWithOptions(info.logoUrl, dialog.headView, SlidingDialog.DEFAULT_OPTIONS);
        dialog.targetInfoLayout.setVisibility(View.VISIBLE);
        dialog.headView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(boolean timeout, int errCode, String errMsg) {
        // This path is treated as a failure. It logs at error level and hides the header, but only
        // when a provider is set and the header views exist.
        if (dialog.provider != null) {
            dialog.provider.getLogger().e("SlidingDialog", "updateTargetUserInfo-> onFail-> isTimeOut="
                        + timeout + ", errCode=" + errCode + ", errMsg=" + errMsg);
            if (dialog.targetInfoLayout != null) {
                dialog.targetInfoLayout.setVisibility(View.GONE);
                dialog.headView.setVisibility(View.GONE);
            }
        }
    }

}
