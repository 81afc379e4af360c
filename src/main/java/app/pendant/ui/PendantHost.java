package app.pendant.ui;

import android.app.Activity;

import app.live.api.config.ConfigService;
import app.service.hub.ActionRunner;
import app.live.base.core.service.event.SdkEventInterface;
import com.tencent.ilive.base.log.LogInterface;
import app.live.base.core.service.login.LoginServiceInterface;
import app.live.api.toast.ToastHelper;
import app.service.hub.ServiceHub;
import app.live.room.data.entity.info.RoomData;

/**
 * Services and room context that a pendant UI gets from its container. It is passed in through
 * PendantUi.setHost.
 */
public interface PendantHost {

    void setOnTop(boolean bottom);

    void release();

    long getRoomId();

    long getAnchorUin();

    LogInterface getLogger();

    LoginServiceInterface getLoginService();

    ConfigService getPendantConfig();

    ActionRunner getActionHelper();

    /**
     * The callback runs only through the host, which also receives the activity to use.
     */
    void runAfterLogin(Activity activity, Runnable callback);

    void setRoomData(RoomData roomData);

    ToastHelper getToast();

    SdkEventInterface getSdkEventInterface();

    ServiceHub getPendantData();

    void hidePendant();

}
