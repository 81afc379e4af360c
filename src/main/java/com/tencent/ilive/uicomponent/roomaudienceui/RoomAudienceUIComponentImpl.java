/*
 * Audience strip and full audience list for a live room. onCreate inflates the strip from a
 * ViewStub, and init builds the view model bound to the top avatar view, while initListPanView
 * separately builds the list panel. onEnterRoom stores the room and owner ids, asks the adapter
 * for the user list and the rank list, and registers for user changes, handing each callback this
 * component. addUser, removeUser and showFirstPage update the model, the panel and the shown
 * count. setAudienceAdapter must come before onCreate, and initListPanView and initIModule must
 * come before any user event.
 */
package com.tencent.ilive.uicomponent.roomaudienceui;

import com.tencent.videolivekaibo.R;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import com.tencent.ilive.uicomponent.UIBaseAdapter;
import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;
import com.tencent.ilive.uicomponent.roomswitchui_interface.AudienceClickListener;
import com.tencent.ilive.uicomponent.roomswitchui_interface.IModule;
import com.tencent.ilive.uicomponent.roomswitchui_interface.RoomAudienceAdapter;
import com.tencent.ilive.uicomponent.roomswitchui_interface.RoomAudienceUIInterface;
import com.tencent.ilive.uicomponent.roomswitchui_interface.RoomAudienceUIModelInterface;

import app.room.audience.pan.AudienceListPan;
import app.room.audience.pan.AudienceTopView;
import app.room.audience.pan.AudienceViewModel;
import app.room.audience.pan.ComponentListCallback;
import app.room.audience.pan.RankListCallback;
import app.room.audience.pan.UserEventListener;
import room.audience.ui.AudienceInfo;

import java.util.List;

public class RoomAudienceUIComponentImpl extends UIBaseComponent implements RoomAudienceUIInterface {

    /**
     * 观众信息的ViewModel
     */
    public AudienceViewModel userListModel;

    /**
     * 观众头像榜头像的View
     */
    public AudienceTopView audienceView;

    /**
     * 观众top容器的根布局
     */
    public View memberListView;
    /**
     * Both stay 0 until onEnterRoom sets them; rank queries and showFirstPage read them.
     */
    public long roomId;
    public long ownerId;
    public AudienceListPan listPan;

    public RoomAudienceAdapter audienceAdapter;

    /**
     * 是否禁止更新人气值
     */
    public boolean disableRankUserPopularity;

    /**
     * Only stored here; other code reads it through getListDataReceiverOf.
     */
    public ListDataReceiver listDataReceiver;

    /**
     * Set by initIModule; addUser and removeUser call it first, and a null module throws there.
     */
    public IModule module;

    /**
     * Runs from onCreate after memberListView is inflated; audienceAdapter must already be set,
     * since its logger seeds the view model.
     */
    @Override
    public void init(UIBaseAdapter UIBaseAdapter) {
        super.init(UIBaseAdapter);
        userListModel = new AudienceViewModel(audienceAdapter.getLogger());
        audienceView = new AudienceTopView(memberListView, this);
        userListModel.bindTopView(audienceView);

    }

    @Override
    public void setDisableRankUserPopularity(boolean disableRankUserPopularity) {
        this.disableRankUserPopularity = disableRankUserPopularity;
    }

    @Override
    public RoomAudienceUIModelInterface getModel() {
        return userListModel;
    }

    @Override
    public UIViewModel getViewModel() {
        return userListModel;
    }

    /**
     * Needs listPan, which initListPanView builds.
     */
    @Override
    public List<AudienceInfo> getListPanData(){
        return listPan.getAdapter().getItems();
    }

    @Override
    public UIView getView() {
        return audienceView;
    }

    @Override
    public void setListDataReceiver(ListDataReceiver receiver) {
        this.listDataReceiver = receiver;
    }

    public long getRoomId() {
        return roomId;
    }

    public long getOwnerId() {
        return ownerId;
    }

    @Override
    public void initIModule(IModule iModule) {
        this.module = iModule;
    }

    /**
     * rootView must be a ViewStub whose inflated layout root is a RelativeLayout, or the casts
     * throw ClassCastException.
     */
    @Override
    public void onCreate(View rootView) {
        super.onCreate(rootView);
        ViewStub viewStub = (ViewStub) rootView;
        viewStub.setLayoutResource(R.layout.memberlist_layout);
        memberListView = (RelativeLayout) viewStub.inflate();
        // The list's model and top view are built on the views just inflated.
        init(uiBaseAdapter);
    }

    /**
     * Also takes a ViewStub; the panel it builds is needed by showUserListPan,
     * updatePopularityNumber, addUser, removeUser and onDestroy.
     */
    @Override
    public void initListPanView(View rootView) {
        ViewStub viewStub = (ViewStub) rootView;
        viewStub.setLayoutResource(R.layout.layout_audience_holder);
        RelativeLayout inflate = (RelativeLayout)viewStub.inflate();
        listPan = new AudienceListPan(inflate, this);
    }

    /**
     * Tears down the base component first, then hands off to the panel; listPan must exist.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        listPan.registerLifecycle();
    }

    /**
     * The ids are stored before the queries because queryRankUsers and getOwnerId read these
     * fields.
     */
    @Override
    public void onEnterRoom(long roomId, long ownerId) {
        this.roomId = roomId;
        this.ownerId = ownerId;
        audienceView.showNumber();
        audienceAdapter.queryUserList(getOwnerId(), 0, new ComponentListCallback(this));
        queryRankUsers();
        /**注册观众信息变化事件*/
        audienceAdapter.registerUserChangeEvent(new UserEventListener(this));
        audienceAdapter.onEnterRoom();
    }

    /**
     * Uses the stored ids, so both are 0 if this runs before onEnterRoom.
     */
    public final void queryRankUsers() {
        audienceAdapter.queryRankUserList(getRoomId(), getOwnerId(), new RankListCallback(this));
    }

    @Override
    public void setAudienceClickListener(AudienceClickListener listener) {
        this.audienceView.setClickListener(listener);
    }

    /**
     * Requeries the rank list each time, before showing the panel.
     */
    @Override
    public void showUserListPan(AudienceClickListener listener) {
        queryRankUsers();
        listPan.show(listener);
    }

    public void refreshPopularity(int curNum) {
        refreshPopularityIfEnabled(curNum);
    }

    /**
     * Writes the count to both the top view and the panel regardless of disableRankUserPopularity;
     * refreshPopularityIfEnabled is the gated path.
     */
    @Override
    public void updatePopularityNumber(int num) {
        /***更新人气值*/
        this.audienceView.setNumber(num);
        this.listPan.setOnlineCount(num);
    }

    public void refreshPopularityIfEnabled(int num) {
        if (disableRankUserPopularity) {
            return;
        }
        updatePopularityNumber(num);
    }

    /**
     * Filters in order: first users the module rejects, then users already among the top users by
     * equals. The count shown is one below onlineNum, so 5 shows 4, while 0 stays 0.
     */
    public final void addUser(AudienceInfo user, int onlineNum) {
        getLog().i("RoomAudienceUI", "user enter: "+ user.avatarUrl + ", num:" + onlineNum);
        /***是否为正常用户*/
        if (!module.userEnterOrExitValid(user)) {
            return;
        }
        List<AudienceInfo> users = userListModel.getTopUsers();
        /***如果该观众已经存在*/
        if (users.contains(user)){
            return;
        }
        if (onlineNum >= 1) {
            onlineNum -= 1;
        }
        userListModel.onUserEntered(user);
        listPan.addUser(user);
        refreshPopularity(onlineNum);
    }

    /**
     * Unlike addUser, this has no duplicate check. The user is taken out of the list getRankUsers
     * returns, and a num of 1 shows 0.
     */
    public final void removeUser(AudienceInfo user, int num) {
        /***是否为正常用户*/
        if (!module.userEnterOrExitValid(user)) {
            return;
        }
        userListModel.getRankUsers().remove(user);
        if (num >= 1) {
            num -= 1;
        }
        userListModel.onUserExited(user);
        refreshPopularity(num);
        listPan.removeUser(user);
    }

    /**
     * 获取观众列表适配器
     */
    public RoomAudienceAdapter getAudienceAdapter () {
        return audienceAdapter;
    }

    @Override
    public void setAudienceAdapter(RoomAudienceAdapter roomAudienceAdapter) {
        audienceAdapter = roomAudienceAdapter;
    }

    public final void showFirstPage(List<AudienceInfo> users, int audiCount) {
        // An entry whose userId equals the room id. remove matches it through
        // AudienceInfo.equals, and a match lowers audiCount by one. The caller's list is changed
        // in place.
        AudienceInfo roomInfo = new AudienceInfo();
        roomInfo.userId = getRoomId();
        /***移除房间信息id*/
        if (users.remove(roomInfo)) {
            audiCount -= 1;
        }
        getLog().i("RoomAudienceUI", "first page: "+ audiCount);
        // An empty list leaves the model and the count untouched. For example, three users, one of
        // them matching the room id, with audiCount 10 gives two users and a count of 9.
        if (users.size() > 0) {
            userListModel.initUserList(users);
            refreshPopularity(audiCount);
            Log.i("AudienceTime","roomuser -- show");
        }
    }

    /**
     * Static forwarders that expose this component's members to code holding only a reference to
     * it.
     */
    public static void showFirstPageOf(RoomAudienceUIComponentImpl owner, List<AudienceInfo> users, int audiCount) {
        owner.showFirstPage(users, audiCount);
    }

    public static long getOwnerIdOf(RoomAudienceUIComponentImpl owner) {
        return owner.getOwnerId();
    }

    public static void addUserOf(RoomAudienceUIComponentImpl owner, AudienceInfo user, int onlineNum) {
        owner.addUser(user, onlineNum);
    }

    public static void removeUserOf(RoomAudienceUIComponentImpl owner, AudienceInfo user, int num) {
        owner.removeUser(user, num);
    }
    public static RoomAudienceAdapter getAdapterOf(RoomAudienceUIComponentImpl owner) {
        return owner.audienceAdapter;
    }

    public static AudienceTopView getAudienceViewOf(RoomAudienceUIComponentImpl owner) {
        return owner.audienceView;
    }

    public static ListDataReceiver getListDataReceiverOf(RoomAudienceUIComponentImpl owner) {
        return owner.listDataReceiver;
    }

    public static AudienceListPan getListPanOf(RoomAudienceUIComponentImpl owner) {
        return owner.listPan;
    }

    public static AudienceViewModel getUserListModelOf(RoomAudienceUIComponentImpl owner) {
        return owner.userListModel;
    }
}
