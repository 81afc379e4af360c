/*
 * Answers the cover component's requests for host services and room data. Services come from the
 * builder's core services on each call. Room id and program id come from the BizService that the
 * builder stored during build. The builder recomputes the crop mode from settings on every
 * getCropMode call.
 */
package app.cover;

import app.live.api.report.ReportService;
import app.image2.ImageLoader;
import app.live.api.log.Logger3;
import app.live.api.login.LoginService2;
import app.live.api.toast.ToastHelper;
import e.n.e.cover.CoverHost;

public class CoverHostAdapter implements CoverHost {

    public final CoverComponentBuilder builder;

    public CoverHostAdapter(CoverComponentBuilder coverComponentBuilder) {
        builder = coverComponentBuilder;
    }

    @Override
    public ToastHelper getToast() {
        return builder.getCoreServices().getService(ToastHelper.class);
    }

    @Override
    public Logger3 getLogger() {
        return builder.getCoreServices().getService(Logger3.class);
    }

    @Override
    public ImageLoader getImageLoader() {
        return builder.getCoreServices().getService(ImageLoader.class);
    }

    @Override
    public LoginService2 getLoginService() {
        return builder.getCoreServices().getService(LoginService2.class);
    }

    @Override
    public long getRoomId() {
        // With no room info, 0 is returned here, and getProgramId returns an empty string in the
        // same case.
        if (CoverComponentBuilder.getLiveRoom(builder).getRoomInfo() != null) {
            return CoverComponentBuilder.getLiveRoom(builder).getRoomInfo().roomId;
        }
        return 0L;
    }

    @Override
    public String getProgramId() {
        if (CoverComponentBuilder.getLiveRoom(builder).getRoomInfo() != null) {
            return CoverComponentBuilder.getLiveRoom(builder).getRoomInfo().programId;
        }
        return "";
    }

    @Override
    public int getCropMode() {
        // Settings are read again on each call, so a changed start_live_cover config is picked up
        // on the next call.
        return CoverComponentBuilder.getCropMode(builder);
    }

    @Override
    public ReportService getDataReport() {
        return builder.getCoreServices().getService(ReportService.class);
    }
}
