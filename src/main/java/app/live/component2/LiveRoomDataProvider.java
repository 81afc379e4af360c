/*
 * Feeds the protocol component its room, user and service data. Report and logger services come
 * from LyricManager's config container and the uid from its source container. Room data comes from
 * the BizService that the owning LiveProtocolBuilder cached in build(), so that build must have
 * run before any getter here.
 */
package app.live.component2;

import app.live.api.log.Logger3;
import app.live.api.login.LoginInfo;
import app.live.api.login.LoginService2;
import app.live.api.report.ReportService;
import net.telmeza.PrivacyLinkProvider;
import net.telmeza.ServiceRegistry;
import app.player.lyrics.LyricManager;
import app.brivedor.BriveDorDeps;

public class LiveRoomDataProvider implements BriveDorDeps {
    public final LiveProtocolBuilder owner;

    public LiveRoomDataProvider(LiveProtocolBuilder liveProtocolBuilderImpl) {
        this.owner = liveProtocolBuilderImpl;
    }

    @Override
    public ReportService getDataReport() {
        return LyricManager.getInstance().getConfig().getService(ReportService.class);
    }

    @Override
    public Logger3 getLogger() {
        return LyricManager.getInstance().getConfig().getService(Logger3.class);
    }

    @Override
    public String getProgramId() {
        // Room info is fetched again on each access. When it is null, the program id falls back to
        // an empty string and the room id below falls back to 0.
        if (LiveProtocolBuilder.getProtocolService(this.owner).getLiveRoomInfo() != null) {
            return LiveProtocolBuilder.getProtocolService(this.owner).getLiveRoomInfo().programId;
        }
        return "";
    }

    @Override
    public long getRoomId() {
        if (LiveProtocolBuilder.getProtocolService(this.owner).getLiveRoomInfo() != null) {
            return LiveProtocolBuilder.getProtocolService(this.owner).getLiveRoomInfo().roomId;
        }
        return 0;
    }

    @Override
    public long getUid() {
        // A missing login info yields uid 0 instead of a NullPointerException.
        LoginInfo loginInfo = LyricManager.getInstance().getSource().getService(LoginService2.class).getLoginInfo();
        if (loginInfo != null) {
            return loginInfo.uid;
        }
        return 0;
    }

    @Override
    public String getTitle() {
        return ServiceRegistry.get(PrivacyLinkProvider.class).playAgreementLink();
    }
}
