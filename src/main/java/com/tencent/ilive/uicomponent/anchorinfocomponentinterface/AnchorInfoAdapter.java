/*
 * Lists the services the anchor info component asks its host for: reporting, logging, toasts and
 * login.
 */
package com.tencent.ilive.uicomponent.anchorinfocomponentinterface;

import app.live.api.report.ReportService;
import app.live.api.log.Logger3;
import app.live.api.login.LoginService2;
import app.live.api.toast.ToastHelper;

public interface AnchorInfoAdapter {
    ReportService getDataReporter();

    Logger3 getLogger();

    ToastHelper getToast();

    LoginService2 getLoginService();
}
