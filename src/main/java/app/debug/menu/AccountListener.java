package app.debug.menu;

import com.tencent.videolite.android.account.wrapper.LiveAccount;
import com.tencent.videolite.android.ui.PersonalCenterActivity;

import app.live.callback2.ResultCallback;
import app.log.api.Logger2;

/**
 * The personal center follows anchor-profile refreshes: name and avatar, the cash row and the
 * e-commerce row are redrawn from the new profile.
 */
public class AccountListener implements ResultCallback<LiveAccount> {
    public final PersonalCenterActivity activity;

    public AccountListener(PersonalCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LiveAccount account) {
        PersonalCenterActivity.callRefreshLoginItem(activity);
        PersonalCenterActivity.callRefreshCashItem(activity);
        PersonalCenterActivity.callRefreshCommerceItem(activity);
    }

    @Override
    public void onFailure(int code, String msg) {
        Logger2.logInfo("PersonalCenterActivity", "refreshAnchorInfo failed: " + code + " " + msg);
    }
}
