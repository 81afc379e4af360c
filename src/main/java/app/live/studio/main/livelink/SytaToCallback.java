/*
 * Declares what a SytaTo panel host must also provide beyond SytaToPanel: taking user info,
 * registering a UserInfoListener, reporting events and parameter maps, and refreshing SytaTo.
 */
package app.live.studio.main.livelink;

import com.tencent.ilivesdk.userinfoservice_interface.model.UserInfo;

import app.sytato.api.SytaToPanel;

import java.util.Map;

public interface SytaToCallback extends SytaToPanel {
    void updateUserInfo(UserInfo userInfo);

    void setTickListener(UserInfoListener userInfoListener);

    void reportEvent(String eventId, String labels);

    void reportParams(Map<String, String> params);

    void refreshSytaTo();

    public interface UserInfoListener {
        void onUserInfo(UserInfo userInfo);
    }
}
