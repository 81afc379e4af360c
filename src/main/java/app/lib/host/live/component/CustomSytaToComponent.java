package app.lib.host.live.component;

import com.tencent.ilivesdk.userinfoservice_interface.model.UserInfo;

import java.util.Map;

import app.sytato.api.SytaToPanel;

/**
 * The host's link-mic (PK) panel: the SDK panel plus the report params, the challenger's card, the
 * PK page (H5) and the listener told when the challenger's card is clicked.
 */
public interface CustomSytaToComponent extends SytaToPanel {

    interface ChallengerListener {
        void updateUserInfo(UserInfo userInfo);
    }

    void setReportParams(Map<String, String> map);

    void setChallengerInfo(UserInfo userInfo);

    void showH5(String url, String params);

    void hideH5();

    void setChallengerListener(ChallengerListener listener);
}
