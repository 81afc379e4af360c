/*
 * Lifecycle component that returns the current user's info and fetches one or many users' info
 * asynchronously, with results and failures arriving through the nested callbacks.
 */
package e.n.f.userinfo;

import com.tencent.ilivesdk.userinfoservice_interface.model.UserInfo;

import java.util.List;

import app.live.api.LiveComponent;

public interface UserInfoService extends LiveComponent {
    void setHost(UserInfoHost host);

    UserInfo getSelfInfo();

    void fetchUserInfo(long uid, UserInfoCallback callback);

    void updateUserInfo(UserInfo info);

    void fetchUserInfos(List<Long> uids, UserInfoListCallback callback);

    /**
     * Each callback receives either the info or an error with a timeout flag, return code and
     * message.
     */
    interface UserInfoCallback {
        void         onUserInfo(UserInfo info);

        void onError(boolean timeout, int retcode, String err);
    }

    interface UserInfoListCallback {
        void         onSuccess(List<UserInfo> info);

        void onError(boolean timeout, int retcode, String err);
    }
}
