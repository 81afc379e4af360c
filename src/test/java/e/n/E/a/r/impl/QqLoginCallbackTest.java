/*
 * Feeds hand-built login responses straight into QqLoginRequester's engineListener and captures
 * what its loginCallback receives. A full response must copy the inner token and QQ token fields
 * into the passed account. It must also report code 0 with that same account object. Missing
 * pieces turn into distinct error codes.
 */
package e.n.E.a.r.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.tencent.qqlive.modules.login.userinfo.QQUserAccount;
import com.tencent.qqlive.modules.login.userinfo.UserAccount;
import com.tencent.videolite.android.datamodel.litejce.NewLoginResponse;
import com.tencent.videolite.android.datamodel.litejce.QQUserTokenInfo;
import com.tencent.videolite.android.datamodel.litejce.STInnerToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** QQ login (B3): how the server's login answer is folded into the account handed back. */
@RunWith(RobolectricTestRunner.class)
public class QqLoginCallbackTest {

    private QqLoginRequester requester;
    private int resultCode;
    private UserAccount resultAccount;

    @Before
    public void setUp() {
        requester = new QqLoginRequester();
        // The lambda replaces the requester's callback so each result lands in the test's fields;
        // the state argument is ignored.
        requester.loginCallback = (code, account, state) -> {
            resultCode = code;
            resultAccount = account;
        };
        // MIN_VALUE marks that no result has arrived, so an unset code cannot pass as 0.
        resultCode = Integer.MIN_VALUE;
    }

    @Test
    public void successfulAnswerFillsTokensAndUin() {
        QQUserAccount account = new QQUserAccount();
        NewLoginResponse resp = new NewLoginResponse();
        resp.innerToken = new STInnerToken(77L, "vs", 7200L);
        QQUserTokenInfo info = new QQUserTokenInfo();
        info.qqUin = "10001";
        info.qqOpenid = "open";
        info.accessToken = "acc";
        info.refreshToken = "ref";
        info.qqNickName = "";
        resp.qqUserTokenInfo = info;

        // The first and last arguments are 0 in every call here; the outcome depends on the
        // account and response.
        requester.engineListener.onLoginResponse(0, account, resp, 0);

        assertEquals(0, resultCode);
        assertSame(account, resultAccount);
        // The numeric id 77 is stored as the string "77".
        assertEquals("77", account.getInnerVuid());
        // The expire value 7200 comes back multiplied by 1000, as 7200000.
        assertEquals(7200000L, account.getInnerExpire());
        assertEquals("acc", account.getAccessToken());
        assertEquals("10001", account.getUin());
    }

    @Test
    public void missingBodyServerErrorAndMissingAccountAreRemapped() {
        // A null response body is reported as -861.
        requester.engineListener.onLoginResponse(0, new QQUserAccount(), null, 0);
        assertEquals(-861, resultCode);

        NewLoginResponse failed = new NewLoginResponse();
        failed.errCode = 1003;
        // A response carrying errCode 1003 passes that code through unchanged.
        requester.engineListener.onLoginResponse(0, new QQUserAccount(), failed, 0);
        assertEquals(1003, resultCode);

        // A null account with a body present gives -801.
        requester.engineListener.onLoginResponse(0, null, new NewLoginResponse(), 0);
        assertEquals(-801, resultCode);
    }
}
