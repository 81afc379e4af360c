/*
 * Declares a request for an invitation code for a transfer id, with a callback and an int scene
 * that source-level annotation limits to the SCENE constants 0, 1 or 2.
 */
package com.tencent.videolite.android.business.proxy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IInvitationCodeApi {

    @Retention(RetentionPolicy.SOURCE)
    @interface SCENE {

        // 自动
        int NATIVE_AUTO = 0;
        // H5
        int H5 = 1;
        // 搜索
        int SEARCH = 2;
    }

    interface InvitationCallback {
    }

    void requestCode(String transferId, InvitationCallback callback, @SCENE int scene);
}
