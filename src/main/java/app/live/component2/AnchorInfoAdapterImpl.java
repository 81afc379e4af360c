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
        return f.getServices().getService(ReportService.class);
    }

    @Override
    public Logger3 getLogger() {
        return f.getServices().getService(Logger3.class);
    }

    @Override
    public LoginService2 getLoginService() {
        return f.getCoreServices().getService(LoginService2.class);
    }

    @Override
    public ToastHelper getToast() {
        return f.getServices().getService(ToastHelper.class);
    }

}
