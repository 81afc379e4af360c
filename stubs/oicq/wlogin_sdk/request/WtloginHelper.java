// Stand-in for the outside QQ wtlogin SDK (oicq.wlogin_sdk), written from its callers
// (e/n/u/e/b/qqlogin/WtLoginHandle). Quick login signs in through the QQ app, which is not on this
// device: no sign-in is ever granted. quickLogin answers that QQ is absent, a returned activity
// result is refused, and a ticket request without password is refused (no ticket server).
package oicq.wlogin_sdk.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class WtloginHelper {
    /** Result: the QQ app that performs quick login is not installed. */
    public static final int E_NO_QQ = -1002;
    /** Result: the request was refused (no sign-in is granted by this stand-in). */
    public static final int E_REFUSED = -1000;

    public static class QuickLoginParam {
        public long appid;
        public long subAppid;
        public int sigMap;
        public WUserSigInfo userSigInfo = new WUserSigInfo();
    }

    private final Context context;
    private int imgType;
    private WtloginListener listener;

    public WtloginHelper(Context context) {
        this.context = context;
    }

    public void SetImgType(int imgType) {
        this.imgType = imgType;
    }

    public void SetListener(WtloginListener listener) {
        this.listener = listener;
    }

    /** Starts quick login in the QQ app; it is absent here, so nothing is started. */
    public int quickLogin(Activity activity, long appid, long subAppid, String version, QuickLoginParam param) {
        return E_NO_QQ;
    }

    /** Reads the QQ app's answer to quick login; no answer can carry a granted sign-in here. */
    public int onQuickLoginActivityResultData(QuickLoginParam param, Intent data) {
        return data == null ? E_NO_QQ : E_REFUSED;
    }

    /** Asks tickets for a signed-in account without its password; refused (no ticket server). */
    public int GetStWithoutPasswd(String userAccount, long srcAppid, long dstAppid, long dstSubAppid,
                                  int sigMap, WUserSigInfo userSigInfo) {
        return E_REFUSED;
    }
}
