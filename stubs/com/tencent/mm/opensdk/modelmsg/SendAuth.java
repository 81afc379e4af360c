// Stand-in for the outside WeChat open SDK (com.tencent.mm.opensdk), written from its callers.
package com.tencent.mm.opensdk.modelmsg;

import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/** Sign-in with WeChat: the request names scope and state, the response carries the code. */
public final class SendAuth {
    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_SENDAUTH;
        }

        @Override
        public boolean checkArgs() {
            return scope != null && !scope.isEmpty();
        }
    }

    public static class Resp extends BaseResp {
        public String code;
        public String state;
        public String url;
        public String lang;
        public String country;

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_SENDAUTH;
        }

        @Override
        public void toBundle(Bundle b) {
            super.toBundle(b);
            b.putString("wxstub.auth.code", code);
            b.putString("wxstub.auth.state", state);
            b.putString("wxstub.auth.url", url);
            b.putString("wxstub.auth.lang", lang);
            b.putString("wxstub.auth.country", country);
        }

        @Override
        public void fromBundle(Bundle b) {
            super.fromBundle(b);
            code = b.getString("wxstub.auth.code");
            state = b.getString("wxstub.auth.state");
            url = b.getString("wxstub.auth.url");
            lang = b.getString("wxstub.auth.lang");
            country = b.getString("wxstub.auth.country");
        }
    }
}
