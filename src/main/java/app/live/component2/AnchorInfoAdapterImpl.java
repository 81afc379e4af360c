/*
 * Supplies the anchor-info component with its reporter, logger, login and toast services. Each
 * getter looks its service up again on every call, in the containers of the builder given at
 * construction. Login comes from the user services and the other three come from the core
 * services.
 */
package app.live.component2;

import com.tencent.ilive.uicomponent.anchorinfocomponentinterface.AnchorInfoAdapter;

import app.live.api.log.Logger3;
import app.live.api.login.LoginService2;
import app.live.api.report.ReportService;
import app.live.api.toast.ToastHelper;

public
class AnchorInfoAdapterImpl
        implements AnchorInfoAdapter {

    public final AnchorInfoComponentBuilder builder;

    public AnchorInfoAdapterImpl(AnchorInfoComponentBuilder builder) {
        this.builder = builder;
    }

    @Override
    public ReportService getDataReporter() {
        return builder.getCoreServices().getService(ReportService.class);
    }

    @Override
    public Logger3 getLogger() {
        return builder.getCoreServices().getService(Logger3.class);
    }

    @Override
    public LoginService2 getLoginService() {
        return builder.getUserServices().getService(LoginService2.class);
    }

    @Override
    public ToastHelper getToast() {
        return builder.getCoreServices().getService(ToastHelper.class);
    }

}
