/*
 * Builds the mini-card component and holds the services it needs. build() looks up each service
 * from the room, user and app registries into public fields. It then creates the component and
 * initialises it with a MiniCardAdapterImpl bound to this builder. buildUIModel later turns a
 * fetched card response into the UI model, reading the room's anchor and the logged-in user from
 * those cached fields, so it depends on build() having run first.
 */
package live.minicard;

import app.sytato.roomadmin.RoomService;
import app.live.api.log.Logger3;
import app.live.api.login.LoginService2;
import app.minicard.MiniCardListener;
import app.minicard.model2.MiniCardRspModel;
import app.live.room.api.GiftResService;
import app.live.api.toast.ToastHelper;
import app.builder.ComponentBuilder;

import com.tencent.ilive.uicomponent.minicardcomponent.MiniCardComponentImpl;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardComponent;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUIModel;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUidInfo;

public class MiniCardBuilder  extends ComponentBuilder{

    public GiftResService roomService;
    public MiniCardListener miniCardService;
    public LoginService2 loginService;
    public ToastHelper toastUtil;
    public RoomService supervisionService;
    public Logger3 logger;

    /**
     * Static entry point used by MiniCardInfoCallbackAdapter; it only forwards to the owner's
     * buildUIModel.
     */
    public static MiniCardUIModel getUIModel(MiniCardBuilder owner, MiniCardRspModel miniCardRspModel) {
        return owner.buildUIModel(miniCardRspModel);
    }

    public MiniCardBuilder() {
    }

    @Override
    public Object build() {
        // The fields are filled before the adapter is created, because the adapter and its
        // callbacks read miniCardService, toastUtil and logger from this builder.
        miniCardService = getRoomServices().getService(MiniCardListener.class);
        roomService = getRoomServices().getService(GiftResService.class);
        loginService = getUserServices().getService(LoginService2.class);
        toastUtil = getAppServices().getService(ToastHelper.class);
        supervisionService = getRoomServices().getService(RoomService.class);
        logger = getAppServices().getService(Logger3.class);

        MiniCardComponent component = new MiniCardComponentImpl();
        component.init(new MiniCardAdapterImpl(this));
        return component;
    }

    public final MiniCardUIModel buildUIModel(MiniCardRspModel miniCardRspModel) {
        MiniCardUIModel miniCardUIModel = new MiniCardUIModel();
        // The anchor and own ids come from the current room and login state, not from the
        // response, and a null live info or login info throws a NullPointerException here.
        miniCardUIModel.anchorUid = new MiniCardUidInfo(roomService.getLiveInfo().anchorInfo.uid, roomService.getLiveInfo().anchorInfo.businessUid);
        miniCardUIModel.myUid = new MiniCardUidInfo(loginService.getLoginInfo().uid, loginService.getLoginInfo().businessUid);
        miniCardUIModel.logoUrl = miniCardRspModel.logoUrl;
        miniCardUIModel.userNick = miniCardRspModel.userNick;
        miniCardUIModel.userGender = miniCardRspModel.userGender;
        miniCardUIModel.residentCity = miniCardRspModel.residentCity;
        // Only an isFollowed of exactly 1 counts as followed, and any other value gives false.
        miniCardUIModel.isFollowed = miniCardRspModel.isFollowed == 1;
        miniCardUIModel.explicitUid = miniCardRspModel.explicitUid;
        miniCardUIModel.totalFans = miniCardRspModel.totalFans;
        miniCardUIModel.totalFollows = miniCardRspModel.totalFollows;
        miniCardUIModel.hotValue = miniCardRspModel.hotValue;
        miniCardUIModel.heroValue = miniCardRspModel.heroValue;
        miniCardUIModel.userFromStr = miniCardRspModel.userFromStr;
        miniCardUIModel.isGuest = miniCardRspModel.isGuest;
        return miniCardUIModel;
    }

}
