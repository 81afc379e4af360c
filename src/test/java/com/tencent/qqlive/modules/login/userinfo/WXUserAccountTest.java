/*
 * Writes a WXUserAccount with its own fields set into a Parcel, rewinds the Parcel and rebuilds
 * the account through the Parcel constructor. It then checks that every field survives the trip,
 * including accountType, which the test never sets.
 */
package com.tencent.qqlive.modules.login.userinfo;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.tencent.videolite.android.account.wrapper.WXAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job B7: a WeChat account crosses processes as a Parcel and keeps its WeChat fields. */
@RunWith(RobolectricTestRunner.class)
public class WXUserAccountTest {

    @Test
    public void parcelRoundTripKeepsWeChatAndCommonFields() {
        WXUserAccount account = new WXUserAccount();
        account.setOpenId("open-1");
        account.setAccessToken("token-1");
        account.setWxCode("code-1");
        account.setScope("snsapi_userinfo");
        account.setExpiresIn(3600L);

        Parcel parcel = Parcel.obtain();
        account.writeToParcel(parcel, 0);
        // Rewinding is required: after the write, the position sits at the end of the data, so the
        // constructor would read nothing that was written.
        parcel.setDataPosition(0);
        WXUserAccount copy = new WXUserAccount(parcel);
        parcel.recycle();

        assertEquals("open-1", copy.getOpenId());
        assertEquals("token-1", copy.getAccessToken());
        assertEquals("code-1", copy.wxCode);
        assertEquals("snsapi_userinfo", copy.scope);
        assertEquals(3600L, copy.expiresIn);
        // accountType is never set above, so this checks the value that the copy ends up with on
        // its own.
        assertEquals(1, copy.accountType);
    }
}
