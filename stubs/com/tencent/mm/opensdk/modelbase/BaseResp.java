// Stand-in for the outside WeChat open SDK (com.tencent.mm.opensdk), written from its callers.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

/** A response to a request; subclasses name their type and carry their fields in a Bundle. */
public abstract class BaseResp {

    /** Result codes. */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
        int ERR_SENT_FAILED = -3;
        int ERR_AUTH_DENIED = -4;
        int ERR_UNSUPPORT = -5;
    }

    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;

    public abstract int getType();

    public boolean checkArgs() {
        return true;
    }

    public void toBundle(Bundle b) {
        b.putInt("wxstub.resp.type", getType());
        b.putInt("wxstub.resp.errCode", errCode);
        b.putString("wxstub.resp.errStr", errStr);
        b.putString("wxstub.resp.transaction", transaction);
        b.putString("wxstub.resp.openId", openId);
    }

    public void fromBundle(Bundle b) {
        errCode = b.getInt("wxstub.resp.errCode");
        errStr = b.getString("wxstub.resp.errStr");
        transaction = b.getString("wxstub.resp.transaction");
        openId = b.getString("wxstub.resp.openId");
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{type=" + getType() + ", errCode=" + errCode + ", transaction=" + transaction + "}";
    }
}
