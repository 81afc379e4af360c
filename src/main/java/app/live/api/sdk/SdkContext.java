/*
 * Services handed to the SDK: app session, logger, config store, report and stat reporters,
 * storage, transport, toast helper and SDK name.
 */
package app.live.api.sdk;

import androidx.annotation.NonNull;

import app.live.api.report.ReportService;
import app.live.api.report.StatReporter;
import app.service.hub.ConfigStore;
import app.live.api.storage.Storage;
import app.live.core.base.api.net.WnsTransport;
import app.session.AppSession;
import app.live.api.log.Logger3;
import app.live.api.toast.ToastHelper;

public interface SdkContext {
    AppSession getAppInfo();

    Logger3 getLogger();

    ConfigStore getPlatform();

    ReportService getReporter();

    StatReporter getStatReporter();

    Storage getStorage();

    /**
     * The link to the live servers that the socket client sends through.
     */
    WnsTransport getTransport();

    ToastHelper getToast();

    /**
     * Declared non-null, so every implementation must return a name.
     */
    @NonNull
    String getSdkName();
}
