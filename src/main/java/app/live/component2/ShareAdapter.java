/*
 * Share environment for the live room's share component. Service getters resolve through the
 * owning ShareComponentBuilder's containers on each call. getShareContent builds the content from
 * the current live info for four channels, with a target url pointing at the room's web page. The
 * device and session values at the end are fixed constants, not read from the device.
 */
package app.live.component2;

import app.live.api.qq.QqService;
import app.live.base.lib.api.sina.SinaService;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.tencent.ilive.sharecomponent_interface.model.ShareChannel;

import app.session.AppSession;
import app.net.HttpClient;
import app.live.api.log.Logger3;
import app.live.api.login.LoginService2;
import app.image.loader.NetworkState;
import app.live.api.report.ReportService;
import app.live.api.share.ShareService;
import app.live.api.toast.ToastHelper;
import app.live.room.api.GiftResService;
import live.uicomponent.UIComponentRegistry;
import e.n.e.share.ShareEnvironment;
import app.live.api.share.ShareContent2;

public class ShareAdapter implements ShareEnvironment {
    public final ShareComponentBuilder owner;

    public ShareAdapter(ShareComponentBuilder shareComponentBuilderImpl) {
        this.owner = shareComponentBuilderImpl;
    }

    @Override
    public ReportService getReport() {
        return this.owner.getCoreServices().getService(ReportService.class);
    }

    @Override
    public UIComponentRegistry getUIComponentRegistry() {
        return this.owner.getCoreServices().getService(UIComponentRegistry.class);
    }

    @Override
    public ShareService getShareService() {
        return this.owner.getCoreServices().getService(ShareService.class);
    }

    @Override
    public QqService getQqService() {
        return this.owner.getCoreServices().getService(QqService.class);
    }

    @Override
    public SinaService getSinaService() {
        return this.owner.getCoreServices().getService(SinaService.class);
    }

    @Override
    public AppSession getAppInfo() {
        return this.owner.getCoreServices().getService(AppSession.class);
    }

    @Override
    public Logger3 getLogger() {
        return this.owner.getCoreServices().getService(Logger3.class);
    }

    @Override
    public LoginService2 getLoginService() {
        return this.owner.getUserServices().getService(LoginService2.class);
    }

    @Override
    public ToastHelper getToast() {
        return this.owner.getCoreServices().getService(ToastHelper.class);
    }

    @Override
    public NetworkState getNetworkState() {
        return this.owner.getCoreServices().getService(NetworkState.class);
    }

    @Override
    public HttpClient getHttpClient() {
        return this.owner.getCoreServices().getService(HttpClient.class);
    }

    /**
     * Room-scope lookup used by the content and url builders. Each call asks the container again,
     * so the live info it reads is whatever is current at that moment.
     */
    public final GiftResService getRoomService() {
        return this.owner.getRoomServices().getService(GiftResService.class);
    }

    /**
     * The title is the anchor's nickname followed by a fixed text. The description is the room
     * name, the image is the room cover, and the target url comes from buildShareUrl.
     */
    public final ShareContent2 buildShareContent() {
        ShareContent2 model = new ShareContent2();
        String anchorNick = getRoomService().getLiveInfo().anchorInfo.nickName;
        String roomeTitle = getRoomService().getLiveInfo().roomInfo.roomName;
        model.title = anchorNick + "正在直播，快来看看！";
        model.description = roomeTitle;
        model.roomId = getRoomService().getLiveInfo().roomInfo.roomId;
        model.targetUrl = buildShareUrl();
        model.imageUrl = getRoomService().getLiveInfo().roomInfo.coverUrl;
        return model;
    }

    /**
     * Query parameters are appended in this order: roomid, client_type, from_vuid (the session's
     * business uid), pid (the room's program id) and a fixed _wv value. The Uri builder encodes
     * each value, so room id 123 with client type 2 starts the query as roomid=123&client_type=2.
     */
    public final String buildShareUrl() {
        String roomId = String.valueOf(getRoomService().getLiveInfo().roomInfo.roomId);
        String clientType = String.valueOf(this.owner.getCoreServices().getService(AppSession.class).getClientType());
        String myVuid = this.owner.getCoreServices().getService(AppSession.class).getBusinessUid();
        String ewQunPid = getRoomService().getLiveInfo().roomInfo.programId;
        return Uri.parse("https://ilive.qq.com/video/h5/h5_room.html").buildUpon().appendQueryParameter("roomid", roomId).appendQueryParameter("client_type", clientType).appendQueryParameter("from_vuid", myVuid).appendQueryParameter("pid", ewQunPid).appendQueryParameter("_wv", "16778245").build().toString();
    }

    /**
     * WX, WX_FRIENDS, QQ and QZONE all get the same freshly built content. Any other channel, such
     * as LINK, or a null channel gets null, so callers must handle missing content.
     */
    @Override
    public ShareContent2 getShareContent(ShareChannel channel) {
        if (channel == ShareChannel.WX) {
            return buildShareContent();
        }
        if (channel == ShareChannel.WX_FRIENDS) {
            return buildShareContent();
        }
        if (channel == ShareChannel.QQ) {
            return buildShareContent();
        }
        return channel == ShareChannel.QZONE ? buildShareContent() : null;
    }

    /**
     * The remaining values are constants: density -1, platform id and version code 0, never logged
     * in, always night mode, not a tablet, and no placeholder icon.
     */
    @Override
    public float getDensity() {
        return -1.0f;
    }

    @Override
    public int getPlatformId() {
        return 0;
    }

    @Override
    public Drawable getPlaceholderIcon() {
        return null;
    }

    @Override
    public int getVersionCode() {
        return 0;
    }

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    @Override
    public boolean isNightMode() {
        return true;
    }

    @Override
    public boolean isTablet() {
        return false;
    }
}
