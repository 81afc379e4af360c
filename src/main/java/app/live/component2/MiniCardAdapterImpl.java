/*
 * Bridges the mini card UI component to the room's services. Service getters resolve through the
 * owning MiniCardBuilder's core, user or room containers on every call, except the toast helper,
 * which is the one the builder cached in build(). The three request methods copy the UI's uid
 * objects into the room models and hand them to the builder's MiniCardListener. Each wraps the UI
 * callback in a matching result callback that converts or forwards the outcome.
 */
package app.live.component2;

import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardAdapter;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUidInfo;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.UIOnQueryMiniCardInfoCallback;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.UIOnFollowUserCallback;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.UIOnQueryFollowCallback;
import com.tencent.kaibo.openlive.bean.CustomizedMiniCardUidInfo;

import app.session.AppSession;
import app.live.api.log.Logger3;
import app.live.api.login.LoginService2;
import app.live.room.api.GiftResService;
import app.live.api.report.ReportService;
import app.live.api.toast.ToastHelper;
import app.minicard.model2.MiniCardPair;
import app.minicard.model2.MiniCardUidInfo2;
import app.sytato.roomadmin.RoomService;
import live.uicomponent.UIComponentRegistry;
import app.live.model2.UserInfoCarrier;
import app.live.model2.UserInfoNotice;
import app.minicard.model.MiniCardUidPair;

public class MiniCardAdapterImpl implements MiniCardAdapter {
    public final MiniCardBuilder owner;

    public MiniCardAdapterImpl(MiniCardBuilder miniCardBuilderImpl) {
        this.owner = miniCardBuilderImpl;
    }

    @Override
    public AppSession getAppInfo() {
        return this.owner.getCoreServices().getService(AppSession.class);
    }

    @Override
    public UIComponentRegistry getCustomUIConfigService() {
        return this.owner.getCoreServices().getService(UIComponentRegistry.class);
    }

    @Override
    public ReportService getDataReporter() {
        return this.owner.getCoreServices().getService(ReportService.class);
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
    public GiftResService getRoomService() {
        return this.owner.getRoomServices().getService(GiftResService.class);
    }

    @Override
    public RoomService getSupervisionService() {
        return this.owner.getRoomServices().getService(RoomService.class);
    }

    /**
     * Returns the helper that MiniCardBuilder.build() stored before creating this adapter, not a
     * fresh container lookup.
     */
    @Override
    public ToastHelper getToastUtil() {
        return this.owner.toastUtil;
    }

    /**
     * Sends a follow or unfollow request. isFollow becomes the carrier's flag, the UI uid pair is
     * copied into a MiniCardUidInfo2, and the client type travels in count. The result comes back
     * through MiniCardFollowUserCallback, which also keeps the uid and flag for logging.
     */
    @Override
    public void performFollowUser(boolean isFollow, MiniCardUidInfo uidInfo, UIOnFollowUserCallback callback) {
        UserInfoCarrier model = new UserInfoCarrier();
        model.flag = isFollow;
        model.code = 20001;
        model.timestamp = 0;
        model.uidInfo = new MiniCardUidInfo2(uidInfo.uid, uidInfo.businessUid);
        model.count = uidInfo.clientType;
        // Only the customized uid info carries extra user info; for a plain MiniCardUidInfo the
        // carrier's userInfo is left unset.
        if (uidInfo instanceof CustomizedMiniCardUidInfo) {
            model.userInfo = ((CustomizedMiniCardUidInfo) uidInfo).userInfo;
        }
        this.owner.liveRoomService.followUser(model, new MiniCardFollowUserCallback(this, uidInfo, isFollow, callback));
    }

    /**
     * Builds a follow query from the two uid infos, both copied into MiniCardUidInfo2. It reports
     * through MiniCardQueryFollowCallback, which passes the result's fans value to the UI callback
     * on success.
     */
    @Override
    public void queryFollowStatus(MiniCardUidInfo uidInfo, MiniCardUidInfo peerUidInfo, UIOnQueryFollowCallback callback) {
        UserInfoNotice model = new UserInfoNotice();
        model.uidInfo = new MiniCardUidInfo2(uidInfo.uid, uidInfo.businessUid);
        model.peerUidInfo = new MiniCardUidInfo2(peerUidInfo.uid, peerUidInfo.businessUid);
        if (uidInfo instanceof CustomizedMiniCardUidInfo) {
            model.userInfo = ((CustomizedMiniCardUidInfo) uidInfo).userInfo;
        }
        this.owner.liveRoomService.queryFollow(model, new MiniCardQueryFollowCallback(this, callback));
    }

    /**
     * Fetches card data for the from/to uid pair. The response reaches the UI as a
     * CustomizedMiniCardUIModel built by MiniCardFetchCallback.
     */
    @Override
    public void queryMiniCardInfo(MiniCardUidPair uidPair, UIOnQueryMiniCardInfoCallback callback) {
        MiniCardPair model = new MiniCardPair();
        MiniCardUidInfo miniCardUidInfo = uidPair.fromUidInfo;
        model.source = new MiniCardUidInfo2(miniCardUidInfo.uid, miniCardUidInfo.businessUid);
        miniCardUidInfo = uidPair.toUidInfo;
        model.target = new MiniCardUidInfo2(miniCardUidInfo.uid, miniCardUidInfo.businessUid);
        model.offset = uidPair.toPosition;
        model.limit = uidPair.fromPosition;
        this.owner.liveRoomService.fetchMiniCard(model, new MiniCardFetchCallback(this, callback));
    }
}
