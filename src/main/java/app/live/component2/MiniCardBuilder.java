/*
 * Builds the live mini card component. build() resolves the room, user and core services and
 * caches them in fields, then creates the component with a MiniCardAdapterImpl. The adapter and
 * its result callbacks read those fields, so build must run first. buildMiniCardModel turns a
 * fetch response into the UI model.
 */
package app.live.component2;

import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardComponent;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUidInfo;
import com.tencent.kaibo.openlive.bean.CustomizedMiniCardUIModel;
import com.tencent.kaibo.openlive.livecomponent.LiveMiniCardComponentImpl;

import app.live.api.log.Logger3;
import app.live.api.login.LoginService2;
import app.live.api.toast.ToastHelper;
import app.minicard.MiniCardListener;
import app.minicard.model2.MiniCardRspModel;
import app.live.room.api.GiftResService;
import app.sytato.roomadmin.RoomService;
import app.live.model2.UserInfoHolder;
import app.builder.ComponentBuilder;

public class MiniCardBuilder extends ComponentBuilder {
    /**
     * Set only by build(); the adapter and result callbacks read these fields directly.
     */
    public LoginService2 loginService;
    public MiniCardListener liveRoomService;
    public Logger3 logger;
    public GiftResService roomService;
    public RoomService supervisionService;
    public ToastHelper toastUtil;

    // Entry point for callbacks that only hold the builder.
    public static CustomizedMiniCardUIModel buildCardModel(MiniCardBuilder builder, MiniCardRspModel model) {
        return builder.buildMiniCardModel(model);
    }

    /**
     * Fills the UI model. The anchor and own uids come from the live info and login info current
     * at call time, and the profile fields are copied from the response as they are.
     */
    public final CustomizedMiniCardUIModel buildMiniCardModel(MiniCardRspModel model) {
        CustomizedMiniCardUIModel miniCardModel = new CustomizedMiniCardUIModel();
        miniCardModel.anchorUid = new MiniCardUidInfo(this.roomService.getLiveInfo().anchorInfo.uid, this.roomService.getLiveInfo().anchorInfo.businessUid);
        miniCardModel.myUid = new MiniCardUidInfo(this.loginService.getLoginInfo().uid, this.loginService.getLoginInfo().businessUid);
        miniCardModel.logoUrl = model.logoUrl;
        miniCardModel.userNick = model.userNick;
        miniCardModel.userGender = model.userGender;
        miniCardModel.residentCity = model.residentCity;
        // The response encodes the follow state as a number; only 1 maps to true, so 0 or any
        // other value gives false.
        miniCardModel.isFollowed = model.isFollowed == 1;
        miniCardModel.explicitUid = model.explicitUid;
        miniCardModel.totalFans = model.totalFans;
        miniCardModel.totalFollows = model.totalFollows;
        miniCardModel.hotValue = model.hotValue;
        miniCardModel.heroValue = model.heroValue;
        miniCardModel.isGuest = model.isGuest;
        // Extra user info is carried over only when the response also implements UserInfoHolder.
        if (model instanceof UserInfoHolder) {
            miniCardModel.setUserInfo(((UserInfoHolder) model).getUserInfo());
        }
        return miniCardModel;
    }

    @Override
    public Object build() {
        this.liveRoomService = getRoomServices().getService(MiniCardListener.class);
        this.roomService = getRoomServices().getService(GiftResService.class);
        this.loginService = getUserServices().getService(LoginService2.class);
        this.toastUtil = getCoreServices().getService(ToastHelper.class);
        this.supervisionService = getRoomServices().getService(RoomService.class);
        this.logger = getCoreServices().getService(Logger3.class);
        // Each build call creates a new component and a new adapter.
        MiniCardComponent miniCardComponent = new LiveMiniCardComponentImpl();
        miniCardComponent.init(new MiniCardAdapterImpl(this));
        return miniCardComponent;
    }
}
