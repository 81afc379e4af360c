/*
 * Turns the result of a version-info request into an UpgradeInfo for the upgrade UI. A
 * GetVersionInfoRsp becomes a SUCCESS result whose version details are filled only when the server
 * asks to remind. Any other object gives PARSE_FAIL, and the no-argument provideInfo gives
 * REQUEST_FAIL. Every result is a new app.res.drawable.UpgradeInfo, returned as the upgrade.model
 * type.
 */
package app.res.drawable;

import androidx.annotation.NonNull;

import com.tencent.trpcprotocol.live_main_logic.live_helper_version_svr.live_helper_version_svr.GetVersionInfoRsp;
import com.tencent.videolite.android.component.upgrade.constants.Status;

import upgrade.model.UpgradeInfo;
import upgrade.ui.UpgradeInfoProvider;

public class UpgradeInfoParser implements UpgradeInfoProvider {

    @NonNull
    @Override
    public UpgradeInfo provideInfo(Object obj) {
        return parseVersionInfo(obj);
    }

    public final UpgradeInfo parseVersionInfo(Object obj) {
        if (obj instanceof GetVersionInfoRsp) {
            GetVersionInfoRsp rsp = (GetVersionInfoRsp) obj;
            app.res.drawable.UpgradeInfo versionInfo = new app.res.drawable.UpgradeInfo();
            versionInfo.status = Status.SUCCESS;
            // Only a need_remind of exactly 1 counts as a new version; null or any other value
            // means none.
            versionInfo.hasNewVersion = rsp.need_remind != null && rsp.need_remind == 1;
            // Without a new version, or with no version_info, the remaining fields keep their
            // defaults.
            if (versionInfo.hasNewVersion && rsp.version_info != null) {
                versionInfo.version = rsp.version_info.version;
                versionInfo.url = rsp.version_info.jump_url;
                versionInfo.title = rsp.version_info.title;
                versionInfo.content = rsp.version_info.content;
                versionInfo.buttonText = rsp.version_info.button;
                versionInfo.forceUpdate = rsp.version_info.force_update != null && rsp.version_info.force_update == 1;
                // A missing package_size becomes 0.
                versionInfo.pkgSize = rsp.version_info.package_size != null ? rsp.version_info.package_size : 0L;
                versionInfo.md5 = rsp.version_info.package_md5;
            }
            return versionInfo;
        }
        // Null, or any object that is not a GetVersionInfoRsp, lands here.
        app.res.drawable.UpgradeInfo versionInfo = new app.res.drawable.UpgradeInfo();
        versionInfo.status = Status.PARSE_FAIL;
        return versionInfo;
    }

    @NonNull
    @Override
    public UpgradeInfo provideInfo() {
        app.res.drawable.UpgradeInfo versionInfo = new app.res.drawable.UpgradeInfo();
        versionInfo.status = Status.REQUEST_FAIL;
        return versionInfo;
    }
}
