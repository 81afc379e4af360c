package app.live.component2;

import com.tencent.ilive.uicomponent.anchorinfocomponentinterface.AnchorInfoAdapter;

import app.live.api.log.Logger3;
import app.live.api.login.LoginService2;
import app.live.api.report.ReportService;
import app.live.api.toast.ToastHelper;

/**
 * Services are looked up on every call, never cached here. Login comes from the account container;
 * the others come from the general one.
 */
public
class AnchorInfoAdapterImpl
        implements AnchorInfoAdapter {

    public final AnchorInfoComponentBuilder f;

    public AnchorInfoAdapterImpl(AnchorInfoComponentBuilder f) {
        this.f = f;
    }

    @Override
    public ReportService getDataReporter() {
        return f.getCoreServices().getService(ReportService.class);
    }

    @Override
    public Logger3 getLogger() {
        return f.getCoreServices().getService(Logger3.class);
    }

    @Override
    public LoginService2 getLoginService() {
        return f.getUserServices().getService(LoginService2.class);
    }

    @Override
    public ToastHelper getToast() {
        return f.getCoreServices().getService(ToastHelper.class);
    }

}
