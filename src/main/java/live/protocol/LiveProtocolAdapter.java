/*
 * Supplies the live protocol component with its protocol URL from settings, its report and log
 * services, and the current room and user ids. Each call reads the builder's services afresh,
 * while room data comes through the BizService cached by LiveProtocolBuilder.build().
 */
package live.protocol;

import e.n.f.host.SettingsStore;
import app.live.api.report.ReportService;
import app.live.api.log.Logger3;
import app.live.api.login.LoginInfo;
import app.live.api.login.LoginService2;
import app.brivedor.BriveDorDeps;

public class LiveProtocolAdapter implements BriveDorDeps {

    public final LiveProtocolBuilder owner;

    public LiveProtocolAdapter(LiveProtocolBuilder owner){
        this.owner = owner;
    }

    @Override
    public String getTitle() {
        // Returns the configured protocol URL, falling back to the built-in default when the
        // setting is absent.
        return owner.getAppServices().getService(SettingsStore.class).getString("live_protocol_url", "https://live.example/base/h5/agreement.html");
    }

    @Override
    public ReportService getDataReport() {
        return owner.getAppServices().getService(ReportService.class);
    }

    @Override
    public Logger3 getLogger() {
        return owner.getAppServices().getService(Logger3.class);
    }

    @Override
    public String getProgramId() {
       // With no room info the program id is the empty string and the room id below is 0, and the
       // same holds for the uid when there is no login info.
       return LiveProtocolBuilder.getProtocolService(owner).getRoomInfo() != null ? LiveProtocolBuilder.getProtocolService(owner).getRoomInfo().programId : "";
    }

    @Override
    public long getRoomId() {
       return LiveProtocolBuilder.getProtocolService(owner).getRoomInfo() != null ? LiveProtocolBuilder.getProtocolService(owner).getRoomInfo().roomId : 0;
    }

    @Override
    public long getUid() {
        LoginInfo loginInfo = owner.getUserServices().getService(LoginService2.class).getLoginInfo();
        return loginInfo != null ? loginInfo.uid : 0;
    }

}
