/*
 * Drives the anchor's side of a multi-seat link session in a live room. It takes seat layouts and
 * invitation callbacks from the JalneViaController, turns each seat into a positioned view, and
 * reports outcomes as toasts and event-bus posts. onCreate wires up the view model, toaster,
 * dialog manager and network listener, onInitView finds the two containers, and onRoomEnter
 * fetches the controller, registers this module as its view listener and observes the view model.
 * Each onLinkInfo replaces seatInfos, then resizes the anchor's action container, matches seat
 * views in listLayout to seats by their Long uid tags, and fits a rounded background around all
 * seats. onClear and onReset flip the shared in-session flag that gates the network error overlay.
 */
package com.tencent.kaibo.openlive.livemodule;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;
import com.tencent.ilive.pages.room.events.ChatTopConstraintEvent;
import com.tencent.ilive.pages.room.events.ClickUserHeadEvent;
import com.tencent.ilive.pages.room.events.SytaToOppositeStatusEvent;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardClickFrom;
import com.tencent.kaibo.openlive.events.MultiLinkMicShowDialogEvent;
import com.tencent.kaibo.openlive.events.MultiLinkMicStateEvent;
import com.tencent.kaibo.openlive.manager.MiviRexDialogMgr;
import com.tencent.videolite.android.business.framework.dialog.CommonDialog;

import app.live.api.log.Logger2;
import app.live.api.login.LoginService2;
import app.live.request.OnNetworkChangeListener;
import app.live.api.process.ProcessInfo;
import app.live.api.toast.ToastHelper;
import app.common.DisplayUtils;
import app.common.TaskScheduler;
import app.jalnevia.model.JalneViaController;
import app.jalnevia.model.JalneViaInfo;
import app.jalnevia.model.JalneViaViewCallback;
import app.jalnevia.model.StickerRectUtil;
import sytato.bizinfo.ActionBizInfo;
import sytato.bizinfo.AnchorBasicBizInfo;
import sytato.bizinfo.SytaToRoomInfo;
import sytato.bizinfo.SeatBizInfo;
import app.live.room.RoomState;
import e.n.g.a.module.AnchorSytaToCallback;
import e.n.g.a.module.SytaToOppositeStatusObserver;
import e.n.g.a.module.MiviRexCallback;
import app.sytato.panel.SytaToSeatView;
import app.sytato.panel.RoundCornerView;
import app.sytato.viewmodel.MiviRexViewModel;
import app.res4.ColorResources;
import app.res4.DrawableRes2;
import app.res4.StringResources;
import app.res4.ViewIds;
import app.report.click.ClickReporter;
import app.ixrevio.state.RecordInfo;
import app.player.lyrics.LyricManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class AnchorMiviRexModule extends RoomBizModule implements JalneViaViewCallback, OnNetworkChangeListener {
    private static final String TAG = "AnchorMiviRexModule";
    public ProcessInfo sytaToService;
    public MiviRexViewModel viewModel;
    public ToastHelper toaster;
    /**
     * Set by bindSticker from each incoming invitation and read when the invited panel reports
     * accept or refuse, so the reply always goes to the latest invitation.
     */
    public String inviteId;
    /**
     * Logged-in uid taken in onRoomEnter; it keys the anchor's own seat in seatInfos and stays 0
     * if no login info was available.
     */
    public long anchorUid;
    public MiviRexDialogMgr dialogMgr;
    public ViewGroup actionContainer;
    public ViewGroup listLayout;
    /**
     * Assigned in onRoomEnter, so anything that uses it needs the room to have been entered first.
     */
    public JalneViaController seatManager;
    /**
     * Created lazily by updateBgView and set back to null by removeBgView.
     */
    public RoundCornerView bgRoundView;
    /**
     * Latest seats keyed by anchorInfo.uid, replaced as a whole by onLinkInfo; null until the
     * first update arrives.
     */
    @Nullable
    public Map<Long, SeatBizInfo> seatInfos;

    /**
     * These static accessors return the fields as they are, which can still be null before
     * onRoomEnter or onInitView has run.
     */
    public static JalneViaController getJalneViaController(AnchorMiviRexModule module) {
        return module.seatManager;
    }

    public static ViewGroup getListLayout(AnchorMiviRexModule module) {
        return module.listLayout;
    }

    @Override
    public void onInitView() {
        super.onInitView();
        // Both containers are looked up under the root view's parent, not under the root view
        // itself.
        View view = (ViewGroup) getRootView().getParent();
        actionContainer = view.findViewById(ViewIds.anchor_action_container);
        listLayout = view.findViewById(ViewIds.multi_link_mic_list_layout);
    }

    @Override
    public void onRegisterObservers() {
        super.onRegisterObservers();
        // Dialog events go to onShowDialogEvent, which opens the panel type carried by the event.
        getEventBus().observe(MultiLinkMicShowDialogEvent.class, this::onShowDialogEvent);
    }

    @Override
    public void onRoomEnter(boolean hasHistoryMsg) {
        super.onRoomEnter(hasHistoryMsg);
        LoginService2 authService = getRoomEngine().getService(LoginService2.class);
        if (authService != null && authService.getLoginInfo() != null) {
            anchorUid = authService.getLoginInfo().uid;
        }
        // The controller comes from the LyricManager singleton's current room engine, not from
        // getRoomEngine; registering this module routes all the seat and invitation callbacks
        // below to it.
        seatManager = LyricManager.getInstance().getSource().getCurrentRoomEngine().getLiveCase(JalneViaController.class);
        seatManager.setViewListener(this);
        // context must be a LifecycleOwner here, and LiveData stops delivering to these observers
        // when that lifecycle ends.
        viewModel.getInvitedPanelLiveData().observe((LifecycleOwner) context, joinInfo -> {
            // The panel state alone is not enough: a reply is sent only while an invitation is
            // held, using inviteId and the inviter's uid.
            AnchorBasicBizInfo anchorInfo = viewModel.getInvitation().getValue();
            if (anchorInfo == null) {
                return;
            }
            // REFUSED and BLOCKED both send a rejection; every other state sends nothing.
            switch (joinInfo) {
                case ACCEPECTED:
                    seatManager.acceptInvite(inviteId, anchorInfo.uid);
                    break;
                case REFUSED:
                case BLOCKED:
                    seatManager.rejectInvite(inviteId, anchorInfo.uid);
                    break;
                default:
                    break;
            }
        });
        // An avatar clicked in the party list (its uid and vuid) opens the mini card.
        viewModel.getPanelEventLiveData().observe((LifecycleOwner) context, data -> {
            if (data == null) {
                return;
            }
            RecordInfo recordInfo = new RecordInfo();
            // These RecordInfo fields carry the user's uid, business uid and the room id for the
            // mini card.
            recordInfo.startTime = data.timestamp;
            recordInfo.title = data.tag;
            // roomId is cast to int, so a room id outside int range loses its high bits.
            recordInfo.duration = (int) getRoomComponentHolder().roomComponents.roomInfo.roomId;
            getEventBus().post(new ClickUserHeadEvent(recordInfo, MiniCardClickFrom.ANCHOR));
        });
        getEventBus().observe(SytaToOppositeStatusEvent.class, new SytaToOppositeStatusObserver(this));
    }


    public final void addNetworkErrorView() {
        // The tag check makes this idempotent, so repeated disconnect notices never stack a second
        // overlay.
        View view = actionContainer.findViewWithTag("network_error");
        if (view != null) {
            return;
        }
        TextView errorView = new TextView(context);
        errorView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        errorView.setBackgroundColor(ContextCompat.getColor(context, ColorResources.link_mic_black_masking));
        errorView.setTextColor(Color.WHITE);
        errorView.setText(StringResources.multi_link_mic_network_error);
        errorView.setGravity(Gravity.CENTER);
        errorView.setTag("network_error");
        // Index 0 puts the overlay first in drawing order, so children added later, such as the
        // close button, are drawn above it.
        actionContainer.addView(errorView, 0);
    }

    public final void addCloseButton() {
        // The work is posted to run later, so the guards are checked when it runs: nothing is
        // added if a button already exists or if the seats were cleared in the meantime.
        TaskScheduler.post(() -> {
            if (actionContainer.findViewWithTag("close_btn") != null || seatInfos == null || seatInfos.isEmpty()) {
                return;
            }
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(DrawableRes2.ico_anchor_link_mic_close);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The result is a 24dp button in the top-right corner with 10dp margins on the top and
            // right.
            layoutParams.gravity = Gravity.TOP | Gravity.END;
            layoutParams.width = DisplayUtils.dp2px(context, 24.0F);
            layoutParams.height = DisplayUtils.dp2px(context, 24.0F);
            layoutParams.topMargin = DisplayUtils.dp2px(context, 10.0F);
            layoutParams.rightMargin = DisplayUtils.dp2px(context, 10.0F);
            imageView.setLayoutParams(layoutParams);
            imageView.setTag("close_btn");
            // The click is reported first; leaving the session happens only if the user confirms
            // in the dialog.
            imageView.setOnClickListener((View v) -> {
                ClickReporter.getInstance().onViewClicked(v);
                showExitDialog();
            });
            // Shows the container again, since updateAnchorSeatLayout hides it whenever the seat
            // map is empty.
            actionContainer.setVisibility(View.VISIBLE);
            actionContainer.addView(imageView);
            // the button's word (退出), laid over it; the button takes the tap
            TextView word = new TextView(context);
            word.setText(StringResources.multi_link_mic_exit_tip_confirm);
            word.setTextColor(Color.WHITE);
            word.setTextSize(9.0F);
            word.setGravity(Gravity.CENTER);
            // Copying the button's params places the label exactly over the button at the same
            // size.
            word.setLayoutParams(new FrameLayout.LayoutParams(layoutParams));
            word.setTag("close_btn_word");
            actionContainer.addView(word);
        });
    }

    public final void showExitDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder(context);
        builder.setMessage(context.getString(StringResources.multi_link_mic_exit_tip));
        builder.setButton(
                -2, context.getString(StringResources.multi_link_mic_exit_tip_cancel), (DialogInterface.OnClickListener) (dialogInterface, i) -> dialogInterface.dismiss());
        builder.setButton(
                -1, context.getString(StringResources.multi_link_mic_exit_tip_confirm), (DialogInterface.OnClickListener) (dialogInterface, i) -> {
                    seatManager.stopJalneVia();
                    dialogInterface.dismiss();
                });
        builder.setIcon(Gravity.CENTER);
        builder.show();
    }

    public final void removeNetworkErrorView() {
        View view = actionContainer.findViewWithTag("network_error");
        if (view != null) {
            actionContainer.removeView(view);
        }
    }

    public final void removeBgView() {
        if (bgRoundView != null) {
            // The background was added to listLayout's parent, so it is removed from there;
            // nulling the field makes the next updateBgView create a new one.
            ViewGroup rootView = (ViewGroup) listLayout.getParent();
            rootView.removeView(bgRoundView);
            bgRoundView = null;
        }
    }

    /**
     * The result callbacks below share one pattern: log, then show the success string when errCode
     * is 0, otherwise the failure string formatted with the code and message.
     */
    @Override
    public void onStatusChanged(int errCode, String errorMsg) {
        Logger2.logInfo(TAG, "onCancelInviteUser,errCode:" + errCode + ",msg:" + errorMsg);
        if (errCode == 0) {
            toaster.showToast(StringResources.multi_link_mic_cancel_invite_success, 2);
        } else {
            toaster.showToast(String.format(context.getString(StringResources.multi_link_mic_cancel_invite_fail), errCode, errorMsg), 1);
        }
    }

    @Override
    public void onEventFailed(int errCode, String errorMsg) {
        Logger2.logInfo(TAG, "onRefuseJoinMiviRex,errCode:" + errCode + ",msg:" + errorMsg);
        if (errCode == 0) {
            toaster.showToast(StringResources.multi_link_mic_refuse_invite_success, 2);
        } else {
            toaster.showToast(String.format(context.getString(StringResources.multi_link_mic_refuse_invite_fail), errCode, errorMsg), 1);
        }
    }

    @Override
    public void onWarning(int errCode, String errorMsg) {
        Logger2.logInfo(TAG, "onAcceptJoinMiviRex,errCode:" + errCode + ",msg:" + errorMsg);
        if (errCode == 0) {
            toaster.showToast(StringResources.multi_link_mic_confirm_invite_success, 2);
        } else {
            toaster.showToast(String.format(context.getString(StringResources.multi_link_mic_confirm_invite_fail), errCode, errorMsg), 1);
        }
    }

    @Override
    public void onNotify(int errCode, String errorMsg) {
        Logger2.logInfo(TAG, "onExitMiviRex,errCode:" + errCode + ",msg:" + errorMsg);
        // The state event is posted before the toast, whatever errCode is.
        getEventBus().post(new MultiLinkMicStateEvent(1));
        if (errCode == 0) {
            toaster.showToast(StringResources.multi_link_mic_exit_success, 2);
        } else {
            toaster.showToast(String.format(context.getString(StringResources.multi_link_mic_exit_fail), errCode, errorMsg), 1);
        }
    }

    @Override
    public void onReset() {
        // Leaving the session: clears the flag that gates network overlays, marks RoomState not
        // ready, posts state 1 and a -1 chat constraint, and removes the background and any error
        // overlay.
        getRoomComponentHolder().getReporter().inMiviRex = false;
        RoomState.getInstance().setReady(false);
        getEventBus().post(new MultiLinkMicStateEvent(1));
        getEventBus().post(new ChatTopConstraintEvent(-1, true));
        removeBgView();
        removeNetworkErrorView();
    }

    @Override
    public void onClear() {
        // Counterpart of onReset: sets the flag and readiness and posts state 0; the seat views
        // themselves are built later by onLinkInfo.
        getRoomComponentHolder().getReporter().inMiviRex = true;
        RoomState.getInstance().setReady(true);
        getEventBus().post(new MultiLinkMicStateEvent(0));
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        // context must be a ViewModelStoreOwner; the view model is scoped to it and has to exist
        // before onRoomEnter observes it.
        viewModel = new ViewModelProvider((ViewModelStoreOwner) context, new ViewModelProvider.NewInstanceFactory()).get(MiviRexViewModel.class);
        viewModel.setCallback(new MiviRexCallback(this));
        toaster = getRoomEngine().getService(ToastHelper.class);
        dialogMgr = new MiviRexDialogMgr(context, viewModel);

        sytaToService = getRoomEngine().getService(ProcessInfo.class);
        // Paired with removeListener in onDestroy, so network changes stop reaching the module
        // after it is destroyed.
        sytaToService.addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sytaToService.removeListener(this);
        dialogMgr.refreshList();
    }

    public final void onShowDialogEvent(MultiLinkMicShowDialogEvent event) {
        if (event == null) {
            return;
        }
        // Null events are dropped; otherwise event.type chooses which panel dialogMgr shows.
        dialogMgr.showPanel(event.type);
    }

    @Override
    public void onJalneViaError(long uid, int errCode, String errorMsg) {
        Logger2.logInfo(TAG, "onMuteUserAudio,errCode:" + errCode + ",msg:" + errorMsg);
        if (errCode == 0) {
            toaster.showToast(StringResources.multi_link_mic_mute_success, 2);
        } else {
            toaster.showToast(String.format(context.getString(StringResources.multi_link_mic_mute_fail), errCode, errorMsg), 1);
        }
    }

    @Override
    public void selectSticker(ActionBizInfo actionInfo) {
        //收到紙條回复拒絕
        Logger2.logInfo(TAG, "onReceivedMiviRexRefuseInvitation,actionInfo:" + actionInfo);
        // actionInfo and its userInfo must be non-null, because the nickname fills the format
        // string.
        toaster.showToast(String.format(context.getString(StringResources.multi_link_mic_on_refuse_invite), actionInfo.userInfo.nickname));
    }

    @Override
    public void removeSticker(ActionBizInfo actionInfo) {
        //收到紙條接收接受连麦
        Logger2.logInfo(TAG, "onReceivedMiviRexAcceptInvitation,actionInfo:" + actionInfo);
        // The view model is updated before the toast is shown.
        viewModel.onInvitingAccepted(actionInfo.userInfo);
        toaster.showToast(String.format(context.getString(StringResources.multi_link_mic_on_accept_invite), actionInfo.userInfo.nickname));
    }

    @Override
    public void onUserKicked(long uid) {
        // findViewWithTag compares tags with equals, and uid boxes to a Long, so it matches the
        // Long tags set in updateSeatLayouts.
        SytaToSeatView seatView = listLayout.findViewWithTag(uid);
        if (seatView != null) {
            seatView.showLinkedState();
        }
    }

    @Override
    public void onStickerEvent(SytaToRoomInfo inviteResult, int errCode, String errorMsg) {
        Logger2.logInfo(TAG, "onInviteUserJoinMiviRex,errCode:" + errCode + ",msg:" + errorMsg);
        // A non-empty seat list takes precedence over errCode: the toast names the first seat's
        // anchor and gives the seat count.
        if (inviteResult != null && inviteResult.getSeats() != null && inviteResult.getSeats().size() > 0) {
            toaster.showToast(inviteResult.getSeats().get(0).anchorInfo.nickname + "\u7b49"
                    + inviteResult.getSeats().size() + "\u4eba\u9080\u8bf7\u5931\u8d25");
        } else if (errCode == 0) {
            toaster.showToast(StringResources.multi_link_mic_invite_success, 2);
        } else {
            toaster.showToast(String.format(context.getString(StringResources.multi_link_mic_invite_fail), errCode, errorMsg), 1);
        }
        // Countdowns start for each listed uid that already has a seat view, whichever toast was
        // shown; the timestamp is cast to int.
        if (inviteResult != null && inviteResult.getUserIds() != null) {
            long[] invitedUids = inviteResult.getUserIds();
            for (long uid : invitedUids) {
                SytaToSeatView seatView = listLayout.findViewWithTag(uid);
                if (seatView != null) {
                    seatView.startCountDown((int) inviteResult.getTimestamp());
                }
            }
        }
    }

    public final void updateSeatLayouts(long linkWidth, long linkHeight) {
        // With no seats, every seat view is cleared.
        if (seatInfos == null || seatInfos.isEmpty()) {
            listLayout.removeAllViews();
            return;
        }
        // Working copy of the seats: each entry that matches an existing view is removed, so only
        // seats that need new views remain.
        Map<Long, SeatBizInfo> newSeatInfos = new HashMap<>(seatInfos);
        List<View> staleViews = new ArrayList<>();
        for (int i = 0; i < listLayout.getChildCount(); i++) {
            // Every child must carry a Long uid tag, or this cast fails.
            long uid = (Long) listLayout.getChildAt(i).getTag();
            if (seatInfos.get(uid) != null) {
                // For views tagged 1 and 2 and seats {2, 3}: view 2 is resized here, view 1 is
                // marked stale, and seat 3 is left for the creation loop.
                updateSeatLayout((int) linkWidth, (int) linkHeight, listLayout.getChildAt(i), seatInfos.get(uid));
                newSeatInfos.remove(uid);
            } else {
                staleViews.add(listLayout.getChildAt(i));
            }
        }
        // Removal waits until after the scan so that child indexes do not shift during the loop.
        for (View view : staleViews) {
            listLayout.removeView(view);
        }
        if (newSeatInfos.size() > 0) {
            for (Map.Entry<Long, SeatBizInfo> entry : newSeatInfos.entrySet()) {
                // the anchor's own seat is shown by the action container
                if (entry.getKey() == anchorUid) {
                    continue;
                }
                ViewGroup parent = (ViewGroup) listLayout.getParent();
                // The seat rectangle is scaled from the link size into the size of listLayout's
                // parent.
                Rect rect = StickerRectUtil.toStickerRect(parent.getWidth(), parent.getHeight(),
                        (int) linkWidth, (int) linkHeight, entry.getValue());
                SytaToSeatView seatView = new SytaToSeatView(context);
                seatView.bindInvite(entry.getValue().anchorInfo);
                seatView.setOnCancelInviteClickListener(new AnchorSytaToCallback(this));
                // The uid tag is what later reconciliations, getContainerView and onUserKicked use
                // to find this view.
                seatView.setTag(entry.getKey());
                MarginLayoutParams layoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.height = rect.height();
                layoutParams.width = rect.width();
                layoutParams.setMargins(rect.left, rect.top, 0, 0);
                seatView.setLayoutParams(layoutParams);
                listLayout.addView(seatView);
            }
        }
    }

    @Override
    public void onJalneViaAction(long uid, int errCode, String errorMsg) {
        Logger2.logInfo(TAG, "onUnMuteUserAudio,errCode:" + errCode + ",msg:" + errorMsg);
        if (errCode == 0) {
            toaster.showToast(StringResources.multi_link_mic_unmute_success, 2);
        } else {
            toaster.showToast(String.format(context.getString(StringResources.multi_link_mic_unmute_fail), errCode, errorMsg), 1);
        }
    }

    @Override
    public void onNetWorkChange(boolean isDisconnect, boolean isWifi) {
        // Reacts only while the flag set by onClear is on; otherwise network changes leave the
        // views untouched.
        if (getRoomComponentHolder().getReporter().inMiviRex) {
            if (isDisconnect) {
                addNetworkErrorView();
            } else {
                removeNetworkErrorView();
            }
        }
    }

    @Override
    public void deselectSticker(ActionBizInfo actionInfo) {
        //发送紙條超時后主播端提示
        toaster.showToast(String.format(context.getString(StringResources.multi_link_mic_on_invite_time_out), actionInfo.userInfo.nickname));
    }

    @Override
    public void bindSticker(String inviteId, ActionBizInfo actionInfo) {
        //收到邀請
        Logger2.logInfo(TAG, "onReceivedMiviRexInvitation,actionInfo:" + actionInfo);
        // Kept for the invited-panel observer; a newer invitation overwrites it.
        this.inviteId = inviteId;
        viewModel.onInvitationReceived(actionInfo.userInfo, actionInfo.timeOutSeconds);
    }

    @Override
    public void addSticker(ActionBizInfo actionInfo) {
        //收到取消发送过来的紙條，更新领域模型
        Logger2.logInfo(TAG, "onReceivedMiviRexCancelInvitation,actionInfo:" + actionInfo);
        viewModel.onInviteCanceled(actionInfo.userInfo);
        toaster.showToast(String.format(context.getString(StringResources.multi_link_mic_on_cancel_invite), actionInfo.userInfo.nickname));
    }

    @Override
    public void onLinkInfo(JalneViaInfo linkInfo) {
        if (linkInfo == null) {
            return;
        }
        // Keyed by anchorInfo.uid, so when two seats share a uid the later one wins.
        Map<Long, SeatBizInfo> seatInfos = new HashMap<>();
        if (linkInfo.stickerList != null) {
            for (SeatBizInfo info : linkInfo.stickerList) {
                seatInfos.put(info.anchorInfo.uid, info);
            }
        }
        // Uses the new local map, so the state event matches this update: an empty map posts 1,
        // otherwise 0.
        dispatchSeatState(seatInfos);
        // Must be stored before the three layout calls below, because each of them reads the
        // field.
        this.seatInfos = seatInfos;
        // micStatus and index are passed as the link width and height, in the same order, to all
        // three calls.
        updateAnchorSeatLayout(linkInfo.micStatus, linkInfo.index);
        updateSeatLayouts(linkInfo.micStatus, linkInfo.index);
        updateVideoLayout(linkInfo.micStatus, linkInfo.index);
    }

    @Override
    public ViewGroup getContainerView(long uid) {
        // Scans children in order and skips tags that are not Long; it returns that seat's video
        // child, or null when no seat has this uid.
        for (int i = 0; i < listLayout.getChildCount(); i++) {
            if (listLayout.getChildAt(i).getTag() instanceof Long
                    && (Long) listLayout.getChildAt(i).getTag() == uid) {
                return listLayout.getChildAt(i).findViewById(ViewIds.link_mic_seat_video_video);
            }
        }
        return null;
    }

    public final void dispatchSeatState(Map<Long, SeatBizInfo> stickerMap) {
        if (stickerMap.isEmpty()) {
            getEventBus().post(new MultiLinkMicStateEvent(1));
        } else {
            getEventBus().post(new MultiLinkMicStateEvent(0));
        }
    }

    public final void updateAnchorSeatLayout(int linkWidth, int linkHeight) {
        ImageView imageView = actionContainer.findViewWithTag("close_btn");
        // With no seats, the button and its label are removed and the whole container is hidden.
        if (seatInfos == null || seatInfos.isEmpty()) {
            if (imageView != null) {
                actionContainer.removeView(imageView);
                actionContainer.removeView(actionContainer.findViewWithTag("close_btn_word"));
            }
            actionContainer.setVisibility(View.GONE);
            return;
        }
        // The anchor's own seat sizes the container; without it the current layout is left
        // unchanged.
        SeatBizInfo anchorInfo = seatInfos.get(anchorUid);
        if (anchorInfo == null) {
            Logger2.error(TAG, "no anchor self seat info!!");
            return;
        }
        // addCloseButton runs later and repeats its own tag check, so a post that is still pending
        // cannot add a second button.
        if (imageView == null) {
            addCloseButton();
        }
        int actionWidth;
        int actionHeight;
        // Uses the parent's current size, falling back to the screen size when the container has
        // no parent.
        if (actionContainer != null && actionContainer.getParent() != null) {
            ViewGroup parent = (ViewGroup) actionContainer.getParent();
            actionWidth = parent.getWidth();
            actionHeight = parent.getHeight();
        } else {
            actionWidth = DisplayUtils.getScreenWidth(context);
            actionHeight = DisplayUtils.getScreenHeight(context);
        }
        Rect toStickerRect = StickerRectUtil.toStickerRect(actionWidth, actionHeight, linkWidth, linkHeight, anchorInfo);
        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) actionContainer.getLayoutParams();
        if (marginLayoutParams != null) {
            marginLayoutParams.width = toStickerRect.width();
            marginLayoutParams.height = toStickerRect.height();
            // Only the width, height and top margin change; the left margin keeps its previous
            // value.
            marginLayoutParams.topMargin = toStickerRect.top;
            actionContainer.setLayoutParams(marginLayoutParams);
        }
    }

    public final void updateVideoLayout(long linkWidth, long linkHeight) {
        if (seatInfos == null || seatInfos.isEmpty()) {
            return;
        }
        // -1 marks an edge that no seat has set yet.
        Rect videoRect = new Rect(-1, -1, -1, -1);
        // Seats at (0,0) sized 100x50 and at (100,0) sized 100x50 give left 0, right 200, top 0
        // and bottom 50, so boundSeat is 200x50 at the origin.
        for (SeatBizInfo seatInfo : seatInfos.values()) {
            if (videoRect.left == -1 || seatInfo.x <= videoRect.left) {
                videoRect.left = seatInfo.x;
            }
            if (videoRect.right == -1 || seatInfo.x + seatInfo.width >= videoRect.right) {
                videoRect.right = seatInfo.x + seatInfo.width;
            }
            if (videoRect.top == -1 || seatInfo.y <= videoRect.top) {
                videoRect.top = seatInfo.y;
            }
            if (videoRect.bottom == -1 || seatInfo.y + seatInfo.height >= videoRect.bottom) {
                videoRect.bottom = seatInfo.y + seatInfo.height;
            }
        }
        SeatBizInfo boundSeat = new SeatBizInfo();
        boundSeat.x = videoRect.left;
        boundSeat.y = videoRect.top;
        boundSeat.width = videoRect.right - boundSeat.x;
        boundSeat.height = videoRect.bottom - boundSeat.y;
        ViewGroup parent = (ViewGroup) listLayout.getParent();
        Rect boundsRect = StickerRectUtil.toStickerRect(parent.getWidth(), parent.getHeight(),
                (int) linkWidth, (int) linkHeight, boundSeat);
        // The chat limit is posted only when the bottom edge is positive.
        if (boundsRect.bottom > 0) {
            getEventBus().post(new ChatTopConstraintEvent(boundsRect.bottom, true));
        }
        updateBgView(boundsRect);
    }

    public final void updateBgView(Rect rect) {
        // Created once and added to listLayout's parent; later calls only move and resize it.
        if (bgRoundView == null) {
            bgRoundView = new RoundCornerView(context);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(rect.right - rect.left, rect.bottom - rect.top);
            layoutParams.setMargins(rect.left, rect.top, 0, 0);
            bgRoundView.setLayoutParams(layoutParams);
            bgRoundView.setBgColor(ContextCompat.getColor(context, ColorResources.video_bg_color));
            bgRoundView.setCornerRadii(DisplayUtils.dp2px(context, 10.0F),
                    DisplayUtils.dp2px(context, 10.0F),
                    0.0f,
                    0.0f);
            ViewGroup rootView = (ViewGroup) listLayout.getParent();
            rootView.addView(bgRoundView);
        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bgRoundView.getLayoutParams();
            layoutParams.width = rect.right - rect.left;
            layoutParams.height = rect.bottom - rect.top;
            layoutParams.setMargins(rect.left, rect.top, 0, 0);
            bgRoundView.setLayoutParams(layoutParams);
        }
    }

    /**
     * view must have MarginLayoutParams and be a SytaToSeatView; anchor info is rebound on every
     * update.
     */
    public final void updateSeatLayout(int width, int height, View view, SeatBizInfo bizInfo) {
        // Uses the same scaling as newly created seats, so a resized view matches how a new one
        // would be placed.
        ViewGroup parent = (ViewGroup) listLayout.getParent();
        Rect rect = StickerRectUtil.toStickerRect(parent.getWidth(), parent.getHeight(), width, height, bizInfo);
        MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        layoutParams.height = rect.height();
        layoutParams.width = rect.width();
        layoutParams.setMargins(rect.left, rect.top, 0, 0);
        view.setLayoutParams(layoutParams);
        SytaToSeatView seatView = (SytaToSeatView) view;
        seatView.bindInvite(bizInfo.anchorInfo);
    }

}
