/*
 * Rebinds the streamer component's account after a successful login result; failures are ignored.
 */
package app.live.sytato;

import com.tencent.kaibo.openlive.livecomponent.LiveStreamerComponentImpl;
import com.tencent.videolite.android.account.wrapper.LiveAccount;

import app.account.AccountManager;
import app.live.callback2.ResultCallback;

/**
 * 主播账号回调
 */
public class StreamerLoginCallback implements ResultCallback<LiveAccount>  {

    public final LiveStreamerComponentImpl component;


    public StreamerLoginCallback(LiveStreamerComponentImpl liveStreamerComponent) {

        this.component = liveStreamerComponent;
    }

    @Override
    public void onSuccess(LiveAccount result) {

        // The passed result is not used; the account is read from AccountManager instead, so it
        // must already hold the new live account.
        component.bindAccount(AccountManager.getInstance().getLiveAccount());
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {

    }
}
