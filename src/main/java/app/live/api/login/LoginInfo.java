package app.live.api.login;

import com.tencent.videolite.android.loginimpl.constants.LoginType;
import com.tencent.falco.base.libapi.login.UnregisterStatus;

/**
 * The live business login of the current user: its ids, the A2 ticket and the account it came
 * from (originalId / originalKey of the QQ or WX login), with the anchor uid and unregister state,
 * and the live SDK app id the login answer carries.
 */
public class LoginInfo {
    public long uid;
    public long uin;
    public long tinyId;
    public long anchorUid;
    public long userId;
    public long sdkAppId;
    public String businessUid;
    public String userName;
    public byte[] a2;
    public LoginType loginType;
    public String originalId;
    public String originalKey;
    public UnregisterStatus unregisterStatus;
}
