/*
 * Hands the AnchorInfoComponentFactory's services to the anchor info component through four
 * getters. Each getter looks its service up again on every call instead of keeping it, so the
 * result follows whatever the factory holds at that moment.
 */
package e.n.e.S.anchorinfo;

import com.tencent.ilive.uicomponent.anchorinfocomponentinterface.AnchorInfoAdapter;

import app.live.api.log.Logger3;
import app.live.api.login.LoginService2;
import app.live.api.report.ReportService;
import app.live.api.toast.ToastHelper;

/**
 * Exposes the factory's services to the anchor info component. The login service comes from
 * getUserServices(), the rest from getContext().
 */
public class AnchorInfoAdapterImpl implements AnchorInfoAdapter {
    public final AnchorInfoComponentFactory locator;

    public AnchorInfoAdapterImpl(AnchorInfoComponentFactory locator) {
        this.locator = locator;
    }

    @Override
    public ReportService getDataReporter() {
        return locator.getContext().getService(ReportService.class);
    }

    @Override
    public Logger3 getLogger() {
        return locator.getContext().getService(Logger3.class);
    }

    @Override
    public LoginService2 getLoginService() {
        // This is the only getter that reads the user-scoped service set, so moving it to
        // getContext() would change where the login service is looked up.
        return locator.getUserServices().getService(LoginService2.class);
    }

    @Override
    public ToastHelper getToast() {
        return locator.getContext().getService(ToastHelper.class);
    }

}
