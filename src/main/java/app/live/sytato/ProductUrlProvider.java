/*
 * Builds the product selection page URL for the current live anchor. It picks the test or
 * production host from the app environment's debug flag, then appends anchor, room, program and
 * vuser ids as query parameters.
 */
package app.live.sytato;

import app.account.AccountManager;
import app.live.room.LiveSdkLauncher;
import app.log.api.Logger2;
import app.product.base.ProductUrlBase;
import app.route.UrlBuilder;
import net.telmeza.AppEnvironment;
import net.telmeza.ServiceRegistry;

public class ProductUrlProvider extends ProductUrlBase {

    @Override
    public String getProductUrl() {
        // When isAvailable is false, an empty string is returned and nothing else is looked up.
        if(!isAvailable()){
            return "";
        }
        String url = "";
        // The environment is used without a null check, so AppEnvironment must be registered in
        // ServiceRegistry before this runs.
        AppEnvironment environment = ServiceRegistry.get(AppEnvironment.class);
        if (environment.isDebug()) {
            url = "https://test.m.video.example/ilive/app/live-product/#/select";
        } else {
            url = "https://m.video.example/ilive/app/live-product/#/select";
        }

        UrlBuilder builder = new UrlBuilder(url);
        builder.appendParam("anchorId", LiveSdkLauncher.getUserId());
        builder.appendParam("roomId", LiveSdkLauncher.getRoomId());
        builder.appendParam("programId", LiveSdkLauncher.getProgramId());
        builder.appendParam("anchorVuid", AccountManager.getInstance().getVuserId());

        // The finished URL is logged under the tester tag when warning logging is enabled.
        Logger2.warnIfEnabled("tester", builder.getUrl());

        return builder.getUrl();
    }

}
