// Stand-in for the app's HTTP servers (see AppServer): their small in-memory state (accounts made
// on first sign-in with the QQ/WeChat stand-ins, sessions, switches, follows, the live labels and
// the link mics between anchors, in LinkMics) and the commands that answer from it.
package server.http;

import com.tencent.qqlive.protocol.pb.AnchorBasicInfoRequest;
import com.tencent.qqlive.protocol.pb.AnchorBasicInfoResponse;
import com.tencent.qqlive.protocol.pb.AnchorInfo;
import com.tencent.qqlive.protocol.pb.AccountInfo;
import com.tencent.qqlive.protocol.pb.CreatorInfo;
import com.tencent.qqlive.protocol.pb.CreatorStatus;
import com.tencent.qqlive.protocol.pb.CreatorStatusRequest;
import com.tencent.qqlive.protocol.pb.CreatorStatusResponse;
import com.tencent.qqlive.protocol.pb.FollowStatus;
import com.tencent.qqlive.protocol.pb.LiveFansUserInfo;
import com.tencent.qqlive.protocol.pb.LiveFansUserInfoRequest;
import com.tencent.qqlive.protocol.pb.LiveFansUserInfoResponse;
import com.tencent.qqlive.protocol.pb.LiveWelnoTroEntranceInfo;
import com.tencent.qqlive.protocol.pb.LiveWelnoTroEntranceInfoReq;
import com.tencent.qqlive.protocol.pb.LiveWelnoTroEntranceInfoRsp;
import com.tencent.qqlive.protocol.pb.LiveWelnoTroEntranceType;
import com.tencent.qqlive.protocol.pb.NumberTagText;
import com.tencent.qqlive.protocol.pb.SubscribeActionType;
import com.tencent.qqlive.protocol.pb.SubscribeRequest;
import com.tencent.qqlive.protocol.pb.SubscribeResponse;
import com.tencent.qqlive.protocol.pb.SubscribeRetCodeType;
import com.tencent.qqlive.protocol.pb.UserCenterTagType;
import com.tencent.qqlive.protocol.pb.UserInfo;
import com.tencent.qqlive.protocol.pb.UserInfoCardRequest;
import com.tencent.qqlive.protocol.pb.UserInfoCardResponse;
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.CateInfo;
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.GetLabelListReq;
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.GetLabelListRsp;
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo;
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.SearchLabelReq;
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.SearchLabelRsp;
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.SearchType;
import com.tencent.trpcprotocol.wesee_eb.ecommerce_auth.ecommerce_auth.EshopAuthrizeReq;
import com.tencent.trpcprotocol.wesee_eb.ecommerce_auth.ecommerce_auth.EshopAuthrizeRsp;
import com.tencent.trpcprotocol.live_main_logic.live_helper_version_svr.live_helper_version_svr.GetVersionInfoReq;
import com.tencent.trpcprotocol.live_main_logic.live_helper_version_svr.live_helper_version_svr.GetVersionInfoRsp;
import com.tencent.trpcprotocol.live_main_logic.live_helper_version_svr.live_helper_version_svr.VersionInfo;
import com.tencent.videolite.android.datamodel.litejce.AiSeeRsaEncryptRequest;
import com.tencent.videolite.android.datamodel.litejce.AiSeeRsaEncryptResponse;
import com.tencent.videolite.android.datamodel.litejce.CheckAccountUnregisterStatusRequest;
import com.tencent.videolite.android.datamodel.litejce.CheckAccountUnregisterStatusResponse;
import com.tencent.videolite.android.datamodel.litejce.CommonConfigRequest;
import com.tencent.videolite.android.datamodel.litejce.CommonConfigResponse;
import com.tencent.videolite.android.datamodel.litejce.CurLoginToken;
import com.tencent.videolite.android.datamodel.litejce.FollowRequest;
import com.tencent.videolite.android.datamodel.litejce.FollowResponse;
import com.tencent.videolite.android.datamodel.litejce.ShareItem;
import com.tencent.videolite.android.datamodel.litejce.ShareItemDetailRequest;
import com.tencent.videolite.android.datamodel.litejce.ShareItemDetailResponse;
import com.tencent.videolite.android.datamodel.litejce.ShareSuccessResultRequest;
import com.tencent.videolite.android.datamodel.litejce.ShareSuccessResultResponse;
import com.tencent.videolite.android.datamodel.res_file.FileListNode;
import com.tencent.videolite.android.datamodel.res_file.FileNode;
import com.tencent.videolite.android.datamodel.res_file.FileRequest;
import com.tencent.videolite.android.datamodel.res_file.FileResponse;
import com.tencent.videolite.android.datamodel.litejce.GetCloudBucketConfigRequest;
import com.tencent.videolite.android.datamodel.litejce.GetCloudBucketConfigResponse;
import com.tencent.videolite.android.datamodel.litejce.OpenVipConfig;
import com.tencent.videolite.android.datamodel.litejce.SetCommonSwitchRequest;
import com.tencent.videolite.android.datamodel.litejce.SetCommonSwitchResponse;
import com.tencent.videolite.android.datamodel.litejce.StGuidGetRequest;
import com.tencent.videolite.android.datamodel.litejce.StGuidGetResponse;
import com.tencent.videolite.android.datamodel.litejce.VideoConfigRequest;
import com.tencent.videolite.android.datamodel.litejce.VideoConfigResponse;
import com.tencent.videolite.android.datamodel.litejce.VipActivityConfigRequest;
import com.tencent.videolite.android.datamodel.litejce.VipActivityConfigResponse;
import com.tencent.videolite.android.datamodel.litejce.LoginToken;
import com.tencent.videolite.android.datamodel.litejce.NewLoginRequest;
import com.tencent.videolite.android.datamodel.litejce.NewLoginResponse;
import com.tencent.videolite.android.datamodel.litejce.NewLogoutRequest;
import com.tencent.videolite.android.datamodel.litejce.NewLogoutResponse;
import com.tencent.videolite.android.datamodel.litejce.NewRefreshTokenRequest;
import com.tencent.videolite.android.datamodel.litejce.NewRefreshTokenResponse;
import com.tencent.videolite.android.datamodel.litejce.QQUserTokenInfo;
import com.tencent.videolite.android.datamodel.litejce.STInnerToken;
import com.tencent.videolite.android.datamodel.litejce.WXUserTokenInfo;

import server.live.LiveServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class AppServerState {

    /** Lifetime of a session, in seconds. */
    static final long SESSION_LIFETIME_S = 2 * 3600;

    private final AppServer server;
    private final Map<String, Account> byOpenId = new HashMap<>();
    private final Map<Long, Account> byVuser = new HashMap<>();
    private long nextVuser = 3_000_000_001L;
    private Release release;
    /** The link mics between anchors: who looks for one, invitations, links, PKs and blocks. */
    public final LinkMics links = new LinkMics();
    /** What the log CGI received (the multipart form holding the log zip), by the upload's query. */
    public final Map<String, byte[]> logUploads = Collections.synchronizedMap(new HashMap<>());

    /** The accounts' server that answered last; the live servers' account cancellation reads its accounts. */
    public static volatile AppServerState running;

    AppServerState(AppServer server) {
        this.server = server;
        running = this;
    }

    /** One account of the server: made when its QQ or WeChat open id first signs in. */
    public static final class Account {
        public final long vuser;
        public final String openId;
        public final boolean weChat;
        public final String nickname;
        public String session = "";
        /** When the session ends (ms), and the sessions that a refresh replaced, each good until it ends. */
        long sessionEnds;
        final Map<String, Long> replaced = new HashMap<>();
        public String accessToken = "";
        public String refreshToken = "";
        public boolean signedIn;
        public boolean unregistering;
        /** The deletion's SMS code last sent to the account's phone, and the token that goes with it. */
        public String smsCode = "";
        public String cancellationToken = "";
        /** Whether the anchor may withdraw income (the personal centre's 收益与提现 row); here every anchor may. */
        public boolean withdrawal = true;
        /** Whether the account may sell (granted by the servers' operators; here every account) and authorised its shop. */
        public boolean eshopPrivileged = true;
        public boolean eshopAuthorized;
        public final Map<Integer, Integer> switches = new HashMap<>();

        Account(long vuser, String openId, boolean weChat) {
            this.vuser = vuser;
            this.openId = openId;
            this.weChat = weChat;
            this.nickname = (weChat ? "微信用户" : "QQ用户") + openId.substring(0, 6);
        }

        /** Whether a request carrying this session is the signed-in account's. */
        boolean holds(String token) {
            Long ends = replaced.get(token);
            return signedIn && (session.equals(token) || ends != null && ends > System.currentTimeMillis());
        }
    }

    public synchronized Account account(long vuser) {
        return byVuser.get(vuser);
    }

    /** The signed-in account whose inner token (type 9) the JCE head carries, or null. */
    synchronized Account caller(List<LoginToken> tokens) {
        if (tokens != null) {
            for (LoginToken token : tokens) {
                Account account = token.TokenKeyType == 9 ? byVuser.get(token.TokenUin == null || token.TokenUin.isEmpty()
                        ? -1L : Long.parseLong(token.TokenUin)) : null;
                if (account != null && token.TokenValue != null
                        && account.holds(new String(token.TokenValue, StandardCharsets.UTF_8))) {
                    return account;
                }
            }
        }
        return null;
    }

    void register() {
        server.jce("NewLogin", (NewLoginRequest request, com.tencent.videolite.android.datamodel.litejce.RequestHead head) -> login(request));
        server.jce("NewRefreshToken", (NewRefreshTokenRequest request, com.tencent.videolite.android.datamodel.litejce.RequestHead head) -> refresh(request));
        server.jce("NewLogout", (NewLogoutRequest request, com.tencent.videolite.android.datamodel.litejce.RequestHead head) -> logout(request));
        server.jce("StGuidGet", (StGuidGetRequest request, com.tencent.videolite.android.datamodel.litejce.RequestHead head) -> {
            StGuidGetResponse response = new StGuidGetResponse();
            // one guid a device: made from what the head says of it
            response.strGuid = head.guid != null && !head.guid.isEmpty() ? head.guid
                    : digest("guid|" + (head.qua == null ? "" : head.qua.deviceModel) + "|" + request.iPlatform);
            response.nUnixtime = System.currentTimeMillis() / 1000;
            return response;
        });
        server.jce("VideoConfig", (VideoConfigRequest request, com.tencent.videolite.android.datamodel.litejce.RequestHead head) -> {
            VideoConfigResponse response = new VideoConfigResponse();
            response.version = String.valueOf(configs.size());
            response.jsonConfig = "{}";
            response.extralConfigs = new HashMap<>(configs);
            return response;
        });
        server.jce("CommonConfig", (CommonConfigRequest request, com.tencent.videolite.android.datamodel.litejce.RequestHead head) -> {
            CommonConfigResponse response = new CommonConfigResponse();
            response.datas = new HashMap<>();
            for (String model : request.modelIds == null ? new ArrayList<String>() : request.modelIds) {
                if (configs.containsKey(model)) {
                    response.datas.put(model, configs.get(model).getBytes(StandardCharsets.UTF_8));
                }
            }
            return response;
        });
        server.jce("VipActivityConfig", (VipActivityConfigRequest request, com.tencent.videolite.android.datamodel.litejce.RequestHead head) -> {
            VipActivityConfigResponse response = new VipActivityConfigResponse();
            response.openVipConfig = new OpenVipConfig();
            return response;
        });
        server.jce("GetCloudBucketConfig", (GetCloudBucketConfigRequest request, com.tencent.videolite.android.datamodel.litejce.RequestHead head) -> {
            GetCloudBucketConfigResponse response = new GetCloudBucketConfigResponse();
            // every device falls in bucket 0 of the bucket asked for
            response.configSetting = new HashMap<>();
            response.configSetting.put(request.bucketID, 0);
            return response;
        });
        server.jce("AiSeeRsaEncrypt", (AiSeeRsaEncryptRequest request, com.tencent.videolite.android.datamodel.litejce.RequestHead head) -> {
            AiSeeRsaEncryptResponse response = new AiSeeRsaEncryptResponse();
            Account account = caller(head.token);
            // the feedback page's sealed arguments: the caller and the scene it asks for
            response.encryptedArgv = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(
                    digest("aisee|" + request.scene + "|" + request.datakey + "|"
                            + (account == null ? head.guid : account.vuser)).getBytes(StandardCharsets.UTF_8));
            return response;
        });
        server.jce("SetCommonSwitch", (SetCommonSwitchRequest request, com.tencent.videolite.android.datamodel.litejce.RequestHead head) -> {
            SetCommonSwitchResponse response = new SetCommonSwitchResponse();
            Account account = caller(head.token);
            if (account == null) {
                response.errCode = 1002;
            } else {
                synchronized (this) {
                    account.switches.put(request.type, request.operation);
                }
                response.sessionCode = digest("switch|" + account.vuser + "|" + request.type + "|" + request.operation);
            }
            return response;
        });
        server.jce("CheckAccountUnregisterStatus", (CheckAccountUnregisterStatusRequest request, com.tencent.videolite.android.datamodel.litejce.RequestHead head) -> {
            CheckAccountUnregisterStatusResponse response = new CheckAccountUnregisterStatusResponse();
            Account account = account(request.vuid);
            if (account == null) {
                response.code = 1003;
                response.msg = "no such account";
            } else {
                response.status = account.unregistering ? 1 : 0;
            }
            return response;
        });
        for (String func : new String[]{"/com.tencent.qqlive.protocol.pb.AnchorBasicService/getAnchorBasicInfo",
                "/trpc.ten_video_live.live_creator_base.LiveCreatorBase/getCreatorBasicInfo"}) {
            server.qmf(func, AnchorBasicInfoRequest.ADAPTER, (request, head) -> anchorInfo(head));
        }
        server.qmf("/trpc.live_main_logic.live_helper_version_svr.LiveHelperVersionSvr/GetVersionInfo",
                GetVersionInfoReq.ADAPTER, (request, head) -> versionInfo(request));
        server.jce("File", (FileRequest request, com.tencent.videolite.android.datamodel.litejce.RequestHead head) -> webApps(request));
        server.jce("ShareItemDetail", (ShareItemDetailRequest request, com.tencent.videolite.android.datamodel.litejce.RequestHead head) -> {
            ShareItemDetailResponse response = new ShareItemDetailResponse();
            Account account = caller(head.token);
            ShareItem item = new ShareItem();
            // the share page of what the key names, signed by who shares it
            item.shareUrl = "https://m.videoapp.example/share?key=" + request.dataKey + "&scene=" + request.scene
                    + (account == null ? "" : "&from=" + account.vuser);
            item.shareTitle = account == null ? "直播分享" : account.nickname + "的直播";
            item.shareSubtitle = request.dataKey;
            item.shareContent = item.shareTitle;
            item.circleShareKey = request.dataKey;
            response.shareItem = item;
            return response;
        });
        server.jce("ShareSuccessResult", (ShareSuccessResultRequest request, com.tencent.videolite.android.datamodel.litejce.RequestHead head) ->
                new ShareSuccessResultResponse());
        server.jce("Follow", (FollowRequest request, com.tencent.videolite.android.datamodel.litejce.RequestHead head) -> follow(request, caller(head.token)));
        registerLive();
        server.route("stream.example/cgi-bin/now/web/music/get_musicinfo", (method, url, headers, body) -> musicInfo(url));
        server.route("uploadlog.logs.example/cgi-bin/logreport", (method, url, headers, body) -> {
            logUploads.put(url.getRawQuery(), body);
            return AppServer.Reply.text("application/json", "{\"ret\":0}");
        });
        server.route("api.videoapp.example/time", (method, url, headers, body) ->
                AppServer.Reply.text("text/plain", String.valueOf(System.currentTimeMillis() / 1000)));
        server.route("stream.example/cgi-bin/now/web/room/upload_cover", (method, url, headers, body) ->
                uploadCover(headers.get("content-type"), body));
    }

    /** A room's cover upload (multipart: roomid, md5, file): the picture is served at the url answered. */
    private AppServer.Reply uploadCover(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = at < 0 ? null : "--" + contentType.substring(at + 9).replace("\"", "");
        for (String part : boundary == null ? new String[0] : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head > 0 && name > 0 && name < head && part.endsWith("\r\n")) {
                parts.put(part.substring(name + 6, part.indexOf('"', name + 6)),
                        part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        byte[] picture = parts.get("file");
        if (picture == null || picture.length == 0 || !parts.containsKey("roomid")) {
            return AppServer.Reply.status(400, "no cover picture");
        }
        String md5 = new String(parts.getOrDefault("md5", new byte[0]), StandardCharsets.UTF_8);
        String url = server.serve("https://static.example/cover/" + new String(parts.get("roomid"), StandardCharsets.UTF_8)
                + "/" + (md5.isEmpty() ? String.valueOf(System.nanoTime()) : md5) + ".jpg", picture);
        return AppServer.Reply.text("application/json", "{\"url\":\"" + url + "\",\"timestamp\":" + System.currentTimeMillis() / 1000 + "}");
    }

    /** The commands of the live pages: creator status, user cards, fans, labels, link mics. */
    private void registerLive() {
        server.qmf("/trpc.creator_center.entrance.CreatorStatusService/GetCreatorStatus",
                CreatorStatusRequest.ADAPTER, (request, head) -> creatorStatus(request));
        server.qmf("/com.tencent.qqlive.protocol.pb.ilive_user_info_card/user_info_card",
                UserInfoCardRequest.ADAPTER, (request, head) -> userCard(request, caller(head), liveName(request)));
        server.qmf("/trpc.video_app_short_video.trpc_user_subscribe_service.UserSubscribe/executeSubscribe",
                SubscribeRequest.ADAPTER, (request, head) -> subscribe(request, caller(head)));
        server.qmf("/trpc.ten_video_live.live_fans.GetLiveFansUserInfoService/GetLiveFansUserInfo",
                LiveFansUserInfoRequest.ADAPTER, (request, head) -> fansInfo(request));
        server.qmf("/trpc.vgift.rank_entry.GetLiveWelnoTroEntranceInfoService/GetLiveWelnoTroEntranceInfo",
                LiveWelnoTroEntranceInfoReq.ADAPTER, (request, head) -> rankEntrance(request));
        server.qmf("/trpc.wesee_eb.ecommerce_auth.EcommerceAuth/EshopAuthrize",
                EshopAuthrizeReq.ADAPTER, (request, head) -> eshopAuthorize(request));
        server.qmf(LABELS + "/GetLabelList", GetLabelListReq.ADAPTER, (request, head) -> labelList(request));
        server.qmf(LABELS + "/SearchLabel", SearchLabelReq.ADAPTER, (request, head) -> searchLabels(request));
        links.register(server);
        for (String host : new String[]{"config.example", "test.config.example"}) {
            server.route(host + "/cgi-bin/general/platform_config/pull_config", (method, url, headers, body) -> platformConfig(body));
        }
    }

    /** An account is a creator that passed (every account may go live here); another id never applied. */
    private synchronized CreatorStatusResponse creatorStatus(CreatorStatusRequest request) {
        Account account = request.vuid == null ? null : byVuser.get(request.vuid);
        if (account == null) {
            return new CreatorStatusResponse.Builder().status(CreatorStatus.CREATOR_STATUS_UN_APPLY).build();
        }
        CreatorInfo info = new CreatorInfo.Builder().vcuid(String.valueOf(account.vuser))
                .status(CreatorStatus.CREATOR_STATUS_PASSED).name(account.nickname).avatar_image_url("").build();
        return new CreatorStatusResponse.Builder().status(CreatorStatus.CREATOR_STATUS_PASSED)
                .vcuid_list(Collections.singletonList(account.vuser))
                .creator_info_list(Collections.singletonList(info)).build();
    }

    /** The users that follow this id. */
    private int fansOf(String id) {
        int fans = 0;
        for (Set<String> followed : follows.values()) {
            fans += followed.contains(id) ? 1 : 0;
        }
        return fans;
    }

    private static NumberTagText count(UserCenterTagType type, long number) {
        return new NumberTagText.Builder().number_tag_type(type.getValue()).number(number).build();
    }

    /** The name the live servers know the card's user by; asked outside this state's lock, as they ask theirs. */
    private static String liveName(UserInfoCardRequest request) {
        LiveServer live = LiveServer.running;
        return live == null ? "" : live.name(request.request_params.get("ilive_uid"), request.request_params.get("ilive_vuid"));
    }

    /** A user's card as the caller sees it: name (another user's as the live servers know it), follows and fans, and who follows whom. */
    private synchronized UserInfoCardResponse userCard(UserInfoCardRequest request, Account caller, String liveName) {
        String vuid = request.request_params.get("ilive_vuid");
        String id = vuid != null && vuid.matches("\\d+") ? vuid : String.valueOf(request.request_params.get("ilive_uid"));
        Account account = id.matches("\\d+") ? byVuser.get(Long.parseLong(id)) : null;
        UserInfo user = new UserInfo.Builder()
                .account_info(new AccountInfo.Builder().account_id(id).account_type((account != null
                        ? AccountInfo.AccountTypeCreator.ACCOUNT_TYPE_CREATOR_COMMON
                        : AccountInfo.AccountTypeCreator.ACCOUNT_TYPE_CREATOR_UNSPECIFIED).getValue()).build())
                .user_type(account != null ? UserInfo.UserType.USER_TYPE_CREATOR : UserInfo.UserType.USER_TYPE_USER)
                .user_name(account != null ? account.nickname : liveName).user_image_url("").build();
        Set<String> followed = follows.getOrDefault(id, new HashSet<>());
        String me = caller == null ? "" : String.valueOf(caller.vuser);
        boolean iFollow = follows.getOrDefault(me, new HashSet<>()).contains(id);
        FollowStatus status = !iFollow ? FollowStatus.FOLLOW_STATUS_UN_FOLLOW
                : followed.contains(me) ? FollowStatus.FOLLOW_STATUS_FOLLOW_EACH : FollowStatus.FOLLOW_STATUS_FOLLOWED;
        return new UserInfoCardResponse.Builder().result(0).user_info(user).follow_status(status)
                .relation_tag_list(Arrays.asList(count(UserCenterTagType.USER_CENTER_TAG_TYPE_FOLLOW, followed.size()),
                        count(UserCenterTagType.USER_CENTER_TAG_TYPE_FANS, fansOf(id)))).build();
    }

    /** A creator followed (subscribed) or left by the signed-in caller. */
    private synchronized SubscribeResponse subscribe(SubscribeRequest request, Account caller) {
        if (caller == null || request.subscribed_id == null) {
            return new SubscribeResponse.Builder().err_msg("not signed in").build();
        }
        Set<String> followed = follows.computeIfAbsent(String.valueOf(caller.vuser), key -> new HashSet<>());
        SubscribeRetCodeType ret = SubscribeRetCodeType.SUBSCRIBE_RET_CODE_TYPE_SUCCESS;
        if (request.action_type == SubscribeActionType.SUBSCRIBE_ACTION_TYPE_SUBSCRIBE) {
            if (followed.size() < MAX_FOLLOWS) {
                followed.add(request.subscribed_id);
            } else {
                ret = SubscribeRetCodeType.SUBSCRIBE_RET_CODE_TYPE_OVER_LIMIT;
            }
        } else if (request.action_type == SubscribeActionType.SUBSCRIBE_ACTION_TYPE_UNSUBSCRIBE) {
            followed.remove(request.subscribed_id);
        }
        return new SubscribeResponse.Builder().ret_code(ret).subscribing_count(followed.size()).max_count(MAX_FOLLOWS)
                .subscribed_fans_count((long) fansOf(request.subscribed_id)).build();
    }

    /** Seconds between two polls of the fans and rank entrance of a live. */
    static final long LIVE_POLL_S = 10;

    private static String fansPanel(Long anchor, Long room, String program) {
        return "https://m.videoapp.example/fans?anchor=" + anchor + "&room=" + room + "&program=" + program;
    }

    /** The anchor's fans (the users that follow it), with the page that lists them. */
    private synchronized LiveFansUserInfoResponse fansInfo(LiveFansUserInfoRequest request) {
        List<LiveFansUserInfo> fans = new ArrayList<>();
        for (Map.Entry<String, Set<String>> user : follows.entrySet()) {
            if (user.getValue().contains(String.valueOf(request.anchor_uid))) {
                Account fan = byVuser.get(Long.parseLong(user.getKey()));
                fans.add(new LiveFansUserInfo.Builder().uin(Long.parseLong(user.getKey())).business_uid(user.getKey())
                        .explicit_uid(Long.parseLong(user.getKey())).nick_name(fan == null ? "" : fan.nickname)
                        .avatar_url("").build());
            }
        }
        return new LiveFansUserInfoResponse.Builder().polling_interval(LIVE_POLL_S).fans_rank_list(fans)
                .fans_panel_url(fansPanel(request.anchor_uid, request.room_id, request.program_id)).build();
    }

    /** The live's rank entrance: its fans count, leading to the fans page; none for an unknown anchor. */
    private synchronized LiveWelnoTroEntranceInfoRsp rankEntrance(LiveWelnoTroEntranceInfoReq request) {
        LiveWelnoTroEntranceInfoRsp.Builder rsp = new LiveWelnoTroEntranceInfoRsp.Builder().polling_interval(LIVE_POLL_S);
        if (request.anchor_uid == null || !byVuser.containsKey(request.anchor_uid)) {
            return rsp.entrance_type((long) LiveWelnoTroEntranceType.LIVE_ANCHOR_ENTRY_TYPE_NULL.getValue()).build();
        }
        LiveWelnoTroEntranceInfo entry = new LiveWelnoTroEntranceInfo.Builder()
                .text("粉丝 " + fansOf(String.valueOf(request.anchor_uid))).background_color("#FF6A3D")
                .jump_url(fansPanel(request.anchor_uid, request.room_id, request.program_id)).build();
        return rsp.entrance_type((long) LiveWelnoTroEntranceType.LIVE_ANCHOR_ENTRY_TYPE_NORMAL.getValue())
                .entries(Collections.singletonList(entry)).build();
    }

    /** The shop is authorised for the account whose session the request carries, when it may sell. */
    private synchronized EshopAuthrizeRsp eshopAuthorize(EshopAuthrizeReq request) {
        Account account = request.pid != null && request.pid.matches("\\d+") ? byVuser.get(Long.parseLong(request.pid)) : null;
        if (account != null && account.eshopPrivileged && account.holds(request.auth_key)) {
            account.eshopAuthorized = true;
        }
        return new EshopAuthrizeRsp.Builder().build();
    }

    static final String LABELS = "/trpc.video_app_live.live_label_query.live_label_query";
    /** The live labels the servers offer, by category: first and second category id, its name, the labels. */
    static final String[][] LABEL_CATEGORIES = {{"1", "11", "游戏", "单机游戏", "手机游戏", "棋牌"},
            {"2", "21", "娱乐", "唱歌", "聊天", "舞蹈"}, {"3", "31", "生活", "美食", "旅行", "户外"}};
    /** How often a search found each label, by label id. */
    private final Map<String, Integer> labelHits = new HashMap<>();

    private static List<LabelInfo> labelsOf(String[] category) {
        List<LabelInfo> labels = new ArrayList<>();
        for (int i = 3; i < category.length; i++) {
            labels.add(new LabelInfo.Builder().id(category[1] + (i - 2)).name(category[i])
                    .first_cate_id(category[0]).second_cate_id(category[1]).build());
        }
        return labels;
    }

    /** Every category (the first with its labels shown) or the one asked for. */
    private GetLabelListRsp labelList(GetLabelListReq request) {
        List<CateInfo> categories = new ArrayList<>();
        for (String[] category : LABEL_CATEGORIES) {
            if (Boolean.TRUE.equals(request.need_cate)
                    || (category[0].equals(request.first_cate_id) && category[1].equals(request.second_cate_id))) {
                categories.add(new CateInfo.Builder().first_cate_id(category[0]).second_cate_id(category[1])
                        .name(category[2]).label_list(labelsOf(category)).build());
            }
        }
        return new GetLabelListRsp.Builder().err_code(0).err_msg("").cate_list(categories).build();
    }

    /** Labels whose name holds the text searched for, or the labels searches found most (hot). */
    private synchronized SearchLabelRsp searchLabels(SearchLabelReq request) {
        List<LabelInfo> found = new ArrayList<>();
        for (String[] category : LABEL_CATEGORIES) {
            for (LabelInfo label : labelsOf(category)) {
                if (request.search_type != SearchType.TextMode) {
                    if (labelHits.containsKey(label.id)) {
                        found.add(label);
                    }
                } else if (request.search_name != null && !request.search_name.isEmpty() && label.name.contains(request.search_name)) {
                    labelHits.merge(label.id, 1, Integer::sum);
                    found.add(label);
                }
            }
        }
        if (request.search_type != SearchType.TextMode) {
            found.sort((a, b) -> labelHits.get(b.id) - labelHits.get(a.id));
        }
        return new SearchLabelRsp.Builder().err_code(0).err_msg("").label_list(found).build();
    }

    /** The platform configs asked for that the servers hold (configs, by key). */
    private synchronized AppServer.Reply platformConfig(byte[] body) {
        org.json.JSONArray items = new org.json.JSONArray();
        try {
            org.json.JSONArray keys = new org.json.JSONObject(new String(body, StandardCharsets.UTF_8)).optJSONArray("config_key");
            for (int i = 0; keys != null && i < keys.length(); i++) {
                if (configs.containsKey(keys.getString(i))) {
                    items.put(new org.json.JSONObject().put("key", keys.getString(i)).put("value", configs.get(keys.getString(i))));
                }
            }
        } catch (org.json.JSONException e) {
            return AppServer.Reply.text("application/json", "{\"retcode\":1,\"msg\":\"bad request\"}");
        }
        return AppServer.Reply.text("application/json", "{\"retcode\":0,\"datas\":{\"items\":" + items + "}}");
    }

    /** Follows: user id to the ids they follow (type 1 follows, 2 unfollows). */
    private final Map<String, Set<String>> follows = new HashMap<>();
    private static final int MAX_FOLLOWS = 2000;

    private synchronized FollowResponse follow(FollowRequest request, Account account) {
        if (account == null || !String.valueOf(account.vuser).equals(request.fromUserId)) {
            FollowResponse response = new FollowResponse();
            response.maxFollowNum = MAX_FOLLOWS;
            return response;
        }
        return follow(request);
    }

    /** Another user's app (fromUserId) follows or leaves a user: what the follow CGI records for its caller. */
    public synchronized FollowResponse follow(FollowRequest request) {
        FollowResponse response = new FollowResponse();
        Set<String> followed = follows.computeIfAbsent(request.fromUserId, key -> new HashSet<>());
        if (request.type == 1 && followed.size() < MAX_FOLLOWS) {
            followed.add(request.toUserId);
        } else if (request.type == 2) {
            followed.remove(request.toUserId);
        }
        response.followedNum = followed.size();
        response.maxFollowNum = MAX_FOLLOWS;
        return response;
    }

    /** Offline web packages that the server serves, by bid. */
    private final Map<String, FileNode> webApps = new LinkedHashMap<>();

    /** Publishes an offline web package (a zip of the given files) and returns its list node. */
    public synchronized FileNode publishWebApp(String bid, String version, Map<String, String> files) {
        Map<String, String> content = new LinkedHashMap<>(files);
        content.put("config.json", "{\"bid\":\"" + bid + "\",\"version\":\"" + version + "\"}");
        byte[] zip = zip(content);
        FileNode node = new FileNode();
        node.bid = bid;
        node.name = bid;
        node.version = version;
        node.url = server.serve("https://download.videoapp.example/webapp/" + bid + "-" + version + ".zip", zip);
        node.md5 = md5(zip);
        node.extra = new ArrayList<>();
        webApps.put(bid, node);
        return node;
    }

    /** Withdraws an offline web package: the list no longer names it. */
    public synchronized void withdrawWebApp(String bid) {
        webApps.remove(bid);
    }

    private synchronized FileResponse webApps(FileRequest request) {
        FileResponse response = new FileResponse();
        response.list = new ArrayList<>();
        for (FileListNode asked : request.list == null ? new ArrayList<FileListNode>() : request.list) {
            FileListNode answer = new FileListNode();
            answer.type = asked.type;
            answer.extra = new ArrayList<>();
            answer.list = new ArrayList<>(webApps.values());
            response.list.add(answer);
        }
        return response;
    }

    /** Songs of the music CGI, by song id: their fields and the files they name. */
    private final Map<String, Map<String, String>> songs = new HashMap<>();

    /** Publishes a song with its lyric (LRC text); its accompaniment and original are served at the URLs its info names. */
    public synchronized void publishSong(String songId, String mid, String name, String singer, String lyric, byte[] accompaniment, byte[] original) {
        Map<String, String> song = new LinkedHashMap<>();
        song.put("song_id", songId);
        song.put("mid", mid);
        song.put("song_name", name);
        song.put("singer_name", singer);
        song.put("accompany_url", server.serve("https://stream.example/music/" + songId + "/accompany.m4a", accompaniment));
        song.put("original_url", server.serve("https://stream.example/music/" + songId + "/original.m4a", original));
        song.put("song_lyric", lyric);
        songs.put(songId, song);
    }

    private synchronized AppServer.Reply musicInfo(java.net.URI url) {
        Map<String, String> query = new HashMap<>();
        for (String pair : url.getRawQuery() == null ? new String[0] : url.getRawQuery().split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        Map<String, String> song = songs.get(query.get("songid"));
        if (song == null) {
            return AppServer.Reply.text("application/json", "{\"retcode\":1,\"msg\":\"no such song\"}");
        }
        org.json.JSONObject music = new org.json.JSONObject(song);
        return AppServer.Reply.text("application/json",
                "{\"retcode\":0,\"result\":{\"music\":" + music + "}}");
    }

    static byte[] zip(Map<String, String> files) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                for (Map.Entry<String, String> file : files.entrySet()) {
                    zip.putNextEntry(new ZipEntry(file.getKey()));
                    zip.write(file.getValue().getBytes(StandardCharsets.UTF_8));
                    zip.closeEntry();
                }
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Configs that the start-up requests read, by model id: none until one is published. */
    private final Map<String, String> configs = new HashMap<>();

    /** The signed-in account whose inner token (type 9) the QMF head carries, or null. */
    synchronized Account caller(com.tencent.qqlive.protocol.pb.RequestHead head) {
        if (head.login_token != null) {
            for (com.tencent.qqlive.protocol.pb.LoginToken token : head.login_token) {
                Account account = token.type != null && token.type == 9 && token.account != null
                        && token.account.matches("\\d+") ? byVuser.get(Long.parseLong(token.account)) : null;
                if (account != null && token.token != null && account.holds(token.token.utf8())) {
                    return account;
                }
            }
        }
        return null;
    }

    private AnchorBasicInfoResponse anchorInfo(com.tencent.qqlive.protocol.pb.RequestHead head) {
        Account account = caller(head);
        if (account == null) {
            return new AnchorBasicInfoResponse.Builder().build();
        }
        AnchorInfo info = new AnchorInfo.Builder()
                .user_name(account.nickname)
                .user_image_url("")
                .user_explicit_uid(String.valueOf(account.vuser))
                .vcuid(String.valueOf(account.vuser))
                .authentication_status(AnchorInfo.AuthenticationStatus.AUTHENTICATION_TATUS_PASS)
                .privilege_status(AnchorInfo.PrivilegeStatus.PRIVILEGE_STATUS_PASS)
                .creator_apply_permission(AnchorInfo.CreatorApplyPermission.APPLY_STATUS_ON)
                .ecommerce_privilege_status(account.eshopPrivileged
                        ? AnchorInfo.ECommercePrivilegeStatus.ECOMMERCE_PRIVILEGE_STATUS_PASS
                        : AnchorInfo.ECommercePrivilegeStatus.ECOMMERCE_PRIVILEGE_STATUS_NO_PASS)
                .ecommerce_authentication_status(account.eshopAuthorized
                        ? AnchorInfo.ECommerceAuthenticationStatus.ECOMMERCE_AUTHENTICATION_STATUS_PASS
                        : AnchorInfo.ECommerceAuthenticationStatus.ECOMMERCE_AUTHENTICATION_STATUS_NO_PASS)
                .withdrawal_status(account.withdrawal ? AnchorInfo.WithdrawalStatus.WITHDRAWAL_STATUS_DISPLAY
                        : AnchorInfo.WithdrawalStatus.WITHDRAWAL_STATUS_NO_DISPLAY)
                .creator_open_flag(true)
                .build();
        return new AnchorBasicInfoResponse.Builder().anchor_info(info).build();
    }

    /** A release the server offers and serves: a package that names its version. */
    public static final class Release {
        public final String version;
        public final String url;
        public final byte[] apk;

        Release(String version, String url, byte[] apk) {
            this.version = version;
            this.url = url;
            this.apk = apk;
        }
    }

    /** Publishes a release; its package (which names its version) is served at its URL from then on. */
    public synchronized Release publish(String version) {
        Map<String, String> files = new HashMap<>();
        files.put("version.txt", version);
        byte[] apk = zip(files);
        release = new Release(version, server.serve("https://download.videoapp.example/release/" + version + ".apk", apk), apk);
        return release;
    }

    /** Sets a config (by key or model id) that the config requests hand out from then on. */
    public synchronized void publishConfig(String key, String value) {
        configs.put(key, value);
    }

    /** Withdraws the release: the version check offers nothing newer again. */
    public synchronized void withdraw() {
        release = null;
    }

    private synchronized GetVersionInfoRsp versionInfo(GetVersionInfoReq request) {
        if (release == null || compareVersions(release.version, request.version) <= 0) {
            return new GetVersionInfoRsp.Builder().need_remind(0).build();
        }
        VersionInfo info = new VersionInfo.Builder()
                .version(release.version)
                .title("新版本 " + release.version)
                .content("版本 " + release.version + " 已发布")
                .jump_url(release.url)
                .button("立即更新")
                .force_update(0)
                .package_md5(md5(release.apk))
                .package_size((release.apk.length + 1048575L) / 1048576L)
                .build();
        return new GetVersionInfoRsp.Builder().need_remind(1).version_info(info).build();
    }

    static int compareVersions(String left, String right) {
        String[] a = left == null ? new String[0] : left.split("\\.");
        String[] b = right == null ? new String[0] : right.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length && a[i].matches("\\d+") ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length && b[i].matches("\\d+") ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized NewLoginResponse login(NewLoginRequest request) {
        NewLoginResponse response = new NewLoginResponse();
        Account account = null;
        for (CurLoginToken token : request.curLoginTokenList == null ? new ArrayList<CurLoginToken>() : request.curLoginTokenList) {
            String value = token.TokenValue == null ? "" : new String(token.TokenValue, StandardCharsets.UTF_8);
            if (token.TokenKeyType == 11 && !token.TokenID.isEmpty() && !value.isEmpty()) {
                // QQ: the open id with the access token that the QQ stand-in granted
                account = open(token.TokenID, false);
                account.accessToken = value;
            } else if (token.TokenKeyType == 101 && !value.isEmpty()) {
                // WeChat: a one-time code, exchanged for the open id of the app's WeChat user
                account = open(digest("wx-openid|" + token.TokenAppID), true);
                account.accessToken = digest("wx-access|" + value);
            }
        }
        if (account == null) {
            response.errCode = 1001;
            response.strErrMsg = "no QQ or WeChat token to sign in with";
            return response;
        }
        account.refreshToken = digest("refresh|" + account.accessToken);
        startSession(account);
        response.innerToken = innerToken(account);
        fillUserTokens(account, response);
        return response;
    }

    private synchronized NewRefreshTokenResponse refresh(NewRefreshTokenRequest request) {
        NewRefreshTokenResponse response = new NewRefreshTokenResponse();
        Account account = signedIn(request.vecLoginToken);
        if (account == null) {
            response.errCode = 1002;
            response.strErrMsg = "session unknown or ended";
            return response;
        }
        account.replaced.put(account.session, account.sessionEnds);
        startSession(account);
        response.innerToken = innerToken(account);
        NewLoginResponse tokens = new NewLoginResponse();
        fillUserTokens(account, tokens);
        response.qqUserTokenInfo = tokens.qqUserTokenInfo;
        response.wxUserTokenInfo = tokens.wxUserTokenInfo;
        return response;
    }

    private synchronized NewLogoutResponse logout(NewLogoutRequest request) {
        NewLogoutResponse response = new NewLogoutResponse();
        Account account = signedIn(request.vecLoginToken);
        if (account == null) {
            response.errCode = 1002;
            response.strErrMsg = "session unknown or ended";
        } else {
            account.signedIn = false;
            account.session = "";
            account.replaced.clear();
        }
        return response;
    }

    private Account open(String openId, boolean weChat) {
        Account account = byOpenId.get(openId);
        if (account == null) {
            account = new Account(nextVuser++, openId, weChat);
            byOpenId.put(openId, account);
            byVuser.put(account.vuser, account);
        }
        return account;
    }

    /** The account whose inner token (type 9: vuser and session) is in the list. */
    private Account signedIn(List<CurLoginToken> tokens) {
        if (tokens != null) {
            for (CurLoginToken token : tokens) {
                Account account = token.TokenKeyType == 9 ? byVuser.get(token.TokenUin) : null;
                if (account != null && token.TokenValue != null
                        && account.holds(new String(token.TokenValue, StandardCharsets.UTF_8))) {
                    return account;
                }
            }
        }
        return null;
    }

    private void startSession(Account account) {
        account.session = digest("session|" + account.vuser + "|" + System.nanoTime());
        account.sessionEnds = System.currentTimeMillis() + SESSION_LIFETIME_S * 1000;
        account.signedIn = true;
    }

    private static STInnerToken innerToken(Account account) {
        STInnerToken token = new STInnerToken();
        token.ddwVuser = account.vuser;
        token.vsessionKey = account.session;
        token.dwExpireTime = SESSION_LIFETIME_S;
        return token;
    }

    private static void fillUserTokens(Account account, NewLoginResponse response) {
        long expire = System.currentTimeMillis() / 1000 + SESSION_LIFETIME_S;
        if (account.weChat) {
            WXUserTokenInfo info = new WXUserTokenInfo();
            info.wxNickName = account.nickname;
            info.wxFaceImageUrl = "";
            info.wxOpenId = account.openId;
            info.accessToken = account.accessToken;
            info.refreshToken = account.refreshToken;
            info.accessTokenExpireTime = expire;
            response.wxUserTokenInfo = info;
        } else {
            QQUserTokenInfo info = new QQUserTokenInfo();
            info.qqNickName = account.nickname;
            info.qqFaceImageUrl = "";
            info.qqUin = "";
            info.qqOpenid = account.openId;
            info.accessToken = account.accessToken;
            info.refreshToken = account.refreshToken;
            info.accessTokenExpireTime = expire;
            response.qqUserTokenInfo = info;
        }
    }

    static String digest(String seed) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < 16; i++) {
                hex.append(String.format("%02x", d[i]));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
