package app.lib.sdk.base.api.login;

import com.tencent.falco.base.libapi.login.LoginType;

/**
 * The host account handed to the live business login: the session, the host user id and the
 * inner account (id and QQ or WX type); valid once an inner account was found.
 */
public class LoginInfo {
    public String sessionId;
    public String userId;
    public String accountId;
    public LoginType loginType;
    public boolean valid;
}
