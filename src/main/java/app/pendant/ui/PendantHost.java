/*
 * Lists what a pendant needs from its host. That covers room and anchor ids, a logger, login,
 * toast, reporting and other services, and actions: hiding the pendant, releasing, setting it on
 * top, and running a Runnable after login for a given Activity.
 */
package app.pendant.ui;

import android.app.Activity;

import app.live.api.report.ReportService;
import app.service.hub.ActionRunner;
import room.service2.VolumeService;
import app.live.api.log.Logger3;
import app.live.api.login.LoginService2;
import app.live.api.toast.ToastHelper;
import app.service.hub.ServiceHub;
import web.client.BaseWebClient;

public interface PendantHost {

    void setOnTop(boolean bottom);

    void release();

    long getRoomId();

    long getAnchorUin();

    Logger3 getLogger();

    LoginService2 getLoginService();

    ReportService getPendantConfig();

    ActionRunner getActionHelper();

    void runAfterLogin(Activity activity, Runnable callback);

    void setGiftListener(BaseWebClient webClient);

    ToastHelper getToast();

    VolumeService getPendantManager();

    ServiceHub getPendantData();

    void hidePendant();

}
