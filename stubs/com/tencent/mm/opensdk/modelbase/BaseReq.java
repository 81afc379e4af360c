// Stand-in for the outside WeChat open SDK (com.tencent.mm.opensdk), written from its callers.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

/** A request from the app; subclasses name their type and carry their fields in a Bundle. */
public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();

    public boolean checkArgs() {
        return true;
    }

    public void toBundle(Bundle b) {
        b.putInt("wxstub.req.type", getType());
        b.putString("wxstub.req.transaction", transaction);
        b.putString("wxstub.req.openId", openId);
    }

    public void fromBundle(Bundle b) {
        transaction = b.getString("wxstub.req.transaction");
        openId = b.getString("wxstub.req.openId");
    }
}
