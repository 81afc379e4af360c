// Stand-in for the outside WeChat open SDK (com.tencent.mm.opensdk), written from its callers.
package com.tencent.mm.opensdk.modelbiz;

import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/** Opens a mini program. */
public final class WXLaunchMiniProgram {
    private WXLaunchMiniProgram() {
    }

    public static class Req extends BaseReq {
        public static final int MINIPTOGRAM_TYPE_RELEASE = 0;
        public static final int MINIPROGRAM_TYPE_TEST = 1;
        public static final int MINIPROGRAM_TYPE_PREVIEW = 2;

        public String userName;
        public String path;
        public int miniprogramType = MINIPTOGRAM_TYPE_RELEASE;
        public String extData;

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM;
        }

        @Override
        public boolean checkArgs() {
            return userName != null && !userName.isEmpty();
        }
    }

    public static class Resp extends BaseResp {
        public String extMsg;

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM;
        }

        @Override
        public void toBundle(Bundle b) {
            super.toBundle(b);
            b.putString("wxstub.mini.extMsg", extMsg);
        }

        @Override
        public void fromBundle(Bundle b) {
            super.fromBundle(b);
            extMsg = b.getString("wxstub.mini.extMsg");
        }
    }
}
