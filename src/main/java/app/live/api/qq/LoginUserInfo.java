package app.live.api.qq;

/**
 * The QQ session a login returns.
 */
public class LoginUserInfo {
    public String openId;
    public String accessToken;
    /**
     * Seconds, as the QQ SDK sends it.
     */
    public String expiresIn;
}
