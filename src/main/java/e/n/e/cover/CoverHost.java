/*
 * Supplies a cover component with the room id, program id and crop mode, plus the host's logger,
 * toast helper, image loader, login service and report service.
 */
package e.n.e.cover;

import app.image2.ImageLoader;
import app.live.api.log.Logger3;
import app.live.api.login.LoginService2;
import app.live.api.report.ReportService;
import app.live.api.toast.ToastHelper;

public interface CoverHost {
    public long getRoomId();
    public String getProgramId();
    public int getCropMode();
    public Logger3 getLogger();
    public ToastHelper getToast();
    public ImageLoader getImageLoader();
    public LoginService2 getLoginService();
    public ReportService getDataReport();
}
