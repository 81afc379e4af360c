/*
 * Supplies the share component with host services and with the content to share on each channel.
 * Most getters look services up in the factory's context on each call, while the login service
 * comes from the user scope and live data from the room scope. getShareContent first checks that
 * the live info, its room info and its anchor info are all present, then dispatches by channel to
 * a builder. Every builder starts from buildShareContent, which fills ids, title, description and
 * a channel-tagged URL, and some then override the title.
 */
package e.n.e.S.share;

import app.live.api.qq.QqService;
import app.live.base.lib.api.sina.SinaService;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.tencent.ilive.sharecomponent_interface.model.ShareChannel;

import app.session.AppSession;
import app.net.HttpClient;
import app.live.api.log.Logger3;
import app.live.api.login.LoginService2;
import app.image.loader.NetworkState;
import app.live.api.report.ReportService;
import app.live.api.share.ShareService;
import app.live.api.toast.ToastHelper;
import e.n.e.share.HashTagUtils;
import e.n.e.share.ShareEnvironment;
import app.live.api.share.ShareContent2;
import e.n.f.host.SettingsStore;
import app.live.room.api.GiftResService;
import live.uicomponent.UIComponentRegistry;

/**
 * 分享的入口
 */
public class ShareDelegateImpl implements ShareEnvironment {
    /**
     * Factory whose context, user and room service scopes back every service lookup in this class.
     */
    public final ShareComponentFactory locator;

    public ShareDelegateImpl(ShareComponentFactory locator) {
        this.locator = locator;
    }

    @Override
    public ReportService getReport() {
        return locator.getContext().getService(ReportService.class);
    }

    @Override
    public UIComponentRegistry getUIComponentRegistry() {
        return locator.getContext().getService(UIComponentRegistry.class);
    }

    @Override
    public ShareService getShareService() {
        return locator.getContext().getService(ShareService.class);
    }

    @Override
    public QqService getQqService() {
        return locator.getContext().getService(QqService.class);
    }

    @Override
    public SinaService getSinaService() {
        return locator.getContext().getService(SinaService.class);
    }

    @Override
    public AppSession getAppInfo() {
        return locator.getContext().getService(AppSession.class);
    }

    @Override
    public Logger3 getLogger() {
        return locator.getContext().getService(Logger3.class);
    }

    /**
     * Unlike the other service getters, the login service is resolved from the user scope rather
     * than the context.
     */
    @Override
    public LoginService2 getLoginService() {
        return locator.getUserServices().getService(LoginService2.class);
    }

    @Override
    public ToastHelper getToast() {
        return locator.getContext().getService(ToastHelper.class);
    }

    @Override
    public NetworkState getNetworkState() {
        return locator.getContext().getService(NetworkState.class);
    }

    @Override
    public HttpClient getHttpClient() {
        return locator.getContext().getService(HttpClient.class);
    }

    /**
     * The getters from here through getPlatformId return fixed values and consult no service.
     */
    @Override
    public Drawable getPlaceholderIcon() {
        return null;
    }

    @Override
    public float getDensity() {
        return -1;
    }

    @Override
    public boolean isTablet() {
        return false;
    }

    @Override
    public boolean isNightMode() {
        return true;
    }

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    @Override
    public int getVersionCode() {
        return 0;
    }

    @Override
    public int getPlatformId() {
        return 0;
    }

    @Override
    public ShareContent2 getShareContent(ShareChannel channel) {
        // This guard runs first because every builder below dereferences live info, room info and
        // anchor info without null checks; if any is missing the caller gets null.
        if (!isRoomInfoDataReady()) {
            return null;
        }

        ShareContent2 shareContent;
        if (channel == ShareChannel.QQ) {
            shareContent = buildQqContent();
        } else if (channel == ShareChannel.QZONE) {
            shareContent = buildQzoneContent();
        } else if (channel == ShareChannel.WX) {
            shareContent = buildWxContent();
        } else if (channel == ShareChannel.WX_FRIENDS) {
            shareContent = buildWxFriendsContent();
        } else if (channel == ShareChannel.SINA) {
            shareContent = buildSinaContent();
        } else {
            // Any other channel, ShareChannel.LINK included, gets null here even though
            // getChannelCode maps LINK to a code.
            return null;
        }

        return shareContent;
    }

    /**
     * True only when the room service's live info and both its roomInfo and anchorInfo parts are
     * non-null; every build method below relies on this having passed.
     */
    private boolean isRoomInfoDataReady() {
        GiftResService roomInfo = getRoomInfo();

        return !(roomInfo.getLiveInfo() == null || roomInfo.getLiveInfo().roomInfo == null || roomInfo
                .getLiveInfo().anchorInfo == null);

    }

    public final GiftResService getRoomInfo() {
        return locator.getRoomServices().getService(GiftResService.class);
    }

    /**
     * Shared base for each channel: room and anchor ids come from roomInfo, the description from
     * the anchor nickname, the title from the room title, and the URL carries the channel's code.
     */
    public final ShareContent2 buildShareContent(ShareChannel channel) {
        ShareContent2 shareContent = new ShareContent2();
        shareContent.roomId = getRoomInfo().getLiveInfo().roomInfo.roomId;
        shareContent.description = buildLiveDescription();
        shareContent.title = buildAnchorTitle();
        shareContent.targetUrl = buildShareUrl(channel);
        shareContent.anchorId = getRoomInfo().getLiveInfo().roomInfo.anchorId;

        return shareContent;
    }

    public final ShareContent2 buildQqContent() {
        return buildShareContent(ShareChannel.QQ);
    }

    public final ShareContent2 buildQzoneContent() {
        return buildShareContent(ShareChannel.QZONE);
    }

    public final ShareContent2 buildWxContent() {
        return buildShareContent(ShareChannel.WX);
    }

    /**
     * Same base content, then the title is replaced by the description, so both read as the
     * nickname followed by the fixed live-now text.
     */
    public final ShareContent2 buildWxFriendsContent() {
        ShareContent2 shareContent = buildShareContent(ShareChannel.WX_FRIENDS);
        shareContent.title = shareContent.description; // 朋友圈 title 和 description 一样
        return shareContent;
    }

    /**
     * Starts from the base content and replaces only the title, using a fixed prefix, the anchor
     * nickname and a live-now call to action.
     */
    public final ShareContent2 buildSinaContent() {
        ShareContent2 shareContent = buildShareContent(ShareChannel.SINA);

        String roomTitle = getRoomInfo().getLiveInfo().roomInfo.roomTitle;
        String anchorName = getRoomInfo().getLiveInfo().anchorInfo.nickName;
        // A non-empty room title is also embedded, formatted by HashTagUtils.formatTags; a null or
        // empty title drops that part.
        if (!TextUtils.isEmpty(roomTitle)) {
            shareContent.title = "#NOW#" + anchorName + "正在直播" + HashTagUtils.formatTags(roomTitle) + "快来围观，点此进入>>";
        } else {
            shareContent.title = "#NOW# " + anchorName + "正在直播，快来围观，点此进入>>";
        }
        return shareContent;
    }


    /**
     * 主播分享内容上的 title 主播指定了直播间主题则为 【直播间主题】，
     * 否则为【欢迎来到我的直播间】
     */
    public final String buildAnchorTitle() {
        String roomTitle = getRoomInfo().getLiveInfo().roomInfo.roomTitle;
        // Example: room title Cooking gives 【Cooking】, while null or empty falls back to the fixed
        // welcome text, since TextUtils.isEmpty treats both alike.
        return TextUtils.isEmpty(roomTitle) ? "【欢迎来到我的直播间】" : "【" + roomTitle + "】";
    }

    /**
     * 分享内容中的 description 主播名字+ 正在直播，快来捧场
     */
    public final String buildLiveDescription() {
        String anchorName = getRoomInfo().getLiveInfo().anchorInfo.nickName;
        // Java string concatenation turns a null nickname into the text null here.
        return anchorName + "正在直播，快来捧场！";
    }

    /**
     * fromid 为分享渠道编号，roomid 为直播间ID，fromuser 为当前登录用户的uid
     */
    public final String buildShareUrl(ShareChannel channel) {
        long roomId = getRoomInfo().getLiveInfo().roomInfo.roomId;
        // The sharer's uid is read from the user-scoped login service, not from the fixed
        // isLoggedIn value above.
        long fromuser = locator.getUserServices().getService(LoginService2.class).getLoginInfo().uid;
        int fromid = getChannelCode(channel);

        // The base is read from settings under share_url on each call, with a built-in default
        // passed as the second argument.
        String baseUrl = locator.getContext().getService(SettingsStore.class).getString("share_url",
                "https://h5.example/base/h5/share.html");
        // Example: channel WX, room 100, uid 200 gives base?fromid=10&roomid=100&fromuser=200.
        return baseUrl + "?fromid=" + fromid + "&roomid=" + roomId + "&fromuser=" + fromuser;
    }

    // 根据分享渠道获取channelCode，未知渠道返回-1
    public final int getChannelCode(ShareChannel shareChannel) {
        int channelCode = 0;

        // Codes are WX 10, WX_FRIENDS 11, QQ 12, QZONE 13, SINA 14, LINK 15; anything else, null
        // included, reaches the early return of -1, because == comparisons never throw.
        if (shareChannel == ShareChannel.QQ) {
            channelCode = 12;
        } else if (shareChannel == ShareChannel.QZONE) {
            channelCode = 13;
        } else if (shareChannel == ShareChannel.WX) {
            channelCode = 10;
        } else if (shareChannel == ShareChannel.WX_FRIENDS) {
            channelCode = 11;
        } else if (shareChannel == ShareChannel.SINA) {
            channelCode = 14;
        } else if (shareChannel == ShareChannel.LINK) {
            channelCode = 15;
        } else {
            return -1;
        }

        return channelCode;
    }
}
