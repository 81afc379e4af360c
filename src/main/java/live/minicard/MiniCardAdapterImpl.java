/*
 * Bridges the mini-card UI component to app, user and room services. The component calls the
 * getters to reach services, and it calls the three request methods to follow a user, query follow
 * state or fetch card data. Every getter except getToastUtil looks its service up afresh through
 * the owning MiniCardBuilder's registries. The requests go through the builder's miniCardService
 * field, which build() fills before this adapter is created. Each request copies the UI-side uid
 * data into app-side models and wraps the UI callback in a matching callback adapter that converts
 * the reply back.
 */
package live.minicard;

import app.sytato.roomadmin.RoomService;
import app.live.api.report.ReportService;
import app.live.api.log.Logger3;
import app.live.api.login.LoginService2;
import app.minicard.model.MiniCardUidPair;
import app.minicard.model2.MiniCardPair;
import app.minicard.model2.MiniCardSpec;
import app.minicard.model2.MiniCardUidInfo2;
import app.live.room.api.GiftResService;
import app.session.AppSession;
import app.live.api.toast.ToastHelper;
import live.uicomponent.UIComponentRegistry;

import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardAdapter;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUidInfo;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.UIOnQueryMiniCardInfoCallback;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.UIOnFollowUserCallback;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.UIOnQueryFollowCallback;

public class MiniCardAdapterImpl implements MiniCardAdapter {

    /**
     * The builder passed in must be the one whose build() is running or has run, because the
     * request methods read its miniCardService field and the callback adapters read its logger
     * field.
     */
    public MiniCardAdapterImpl( MiniCardBuilder builder){
        this.builder = builder;
    }

    @Override
    public AppSession getAppInfo() {
        return builder.getAppServices().getService(AppSession.class);
    }

    @Override
    public UIComponentRegistry getCustomUIConfigService() {
        return builder.getAppServices().getService(UIComponentRegistry.class);
    }

    @Override
    public ReportService getDataReporter() {
        return builder.getAppServices().getService(ReportService.class);
    }

    @Override
    public Logger3 getLogger() {
        return builder.getAppServices().getService(Logger3.class);
    }

    @Override
    public LoginService2 getLoginService() {
        return builder.getUserServices().getService(LoginService2.class);
    }

    @Override
    public GiftResService getRoomService() {
        return builder.getRoomServices().getService(GiftResService.class);
    }

    @Override
    public RoomService getSupervisionService() {
        return builder.getRoomServices().getService(RoomService.class);
    }

    @Override
    public ToastHelper getToastUtil() {
        // Returns the toast helper cached by MiniCardBuilder.build() instead of doing a fresh
        // lookup, so it is null if build() has not filled it.
        return builder.toastUtil;
    }

    @Override
    public void performFollowUser(boolean isFollow, MiniCardUidInfo uid, UIOnFollowUserCallback callback) {
        MiniCardSpec followUserInfo = new MiniCardSpec();
        followUserInfo.flag = isFollow;
        // The code is fixed for every request and the timestamp is left at zero, while the
        // caller's client type travels in the count field.
        followUserInfo.code = 20001;
        followUserInfo.timestamp = 0;
        followUserInfo.uidInfo = new MiniCardUidInfo2(uid.uid, uid.businessUid);
        followUserInfo.count = uid.clientType;
        // The callback adapter keeps uid and isFollow only so it can write them to the log when
        // the reply arrives.
        builder.miniCardService.followUser(followUserInfo, new MiniCardFollowCallbackAdapter(this, uid, isFollow, callback));
    }


    @Override
    public void queryFollowStatus(MiniCardUidInfo anchorUid,  MiniCardUidInfo otherUid, UIOnQueryFollowCallback callback) {
        app.minicard.model2.MiniCardUidPair miniCardUidPair = new app.minicard.model2.MiniCardUidPair();
        miniCardUidPair.uidInfo = new MiniCardUidInfo2(anchorUid.uid, anchorUid.businessUid);
        miniCardUidPair.peerUidInfo = new MiniCardUidInfo2(otherUid.uid, otherUid.businessUid);
        builder.miniCardService.queryFollow(miniCardUidPair, new MiniCardQueryFollowCallbackAdapter(this, callback));
    }

    @Override
    public void queryMiniCardInfo(MiniCardUidPair miniCardUidPair, UIOnQueryMiniCardInfoCallback callback) {
        MiniCardPair request = new MiniCardPair();
        request.source = new MiniCardUidInfo2(miniCardUidPair.fromUidInfo.uid, miniCardUidPair.fromUidInfo.businessUid);
        request.target = new MiniCardUidInfo2(miniCardUidPair.toUidInfo.uid, miniCardUidPair.toUidInfo.businessUid);
        // 为查询小卡片增加若干参数
        request.offset = miniCardUidPair.toPosition;
        request.limit = miniCardUidPair.fromPosition;
        // The reply is turned into a MiniCardUIModel by MiniCardBuilder.buildUIModel before it
        // reaches the UI callback.
        builder.miniCardService.fetchMiniCard(request, new MiniCardInfoCallbackAdapter(this, callback));
    }

    public final MiniCardBuilder builder;
}
