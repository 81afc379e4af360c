/*
 * Builds and shows the multi-anchor link dialogs for a host activity and keeps them in step with
 * LiveData from a MiviRexViewModel. The constructor starts a friends request and watches the
 * invitee panel state, opening the invited panel and scheduling or triggering its dismissal as
 * that state changes. showPanel() builds one of four views. The party and invited panels go
 * through showDialog() into the main dialog field, while the setting and shield views get their
 * own dialogs and leave that field alone. The party and shield panels observe the same
 * friends-list LiveData and tell their results apart by the view model's anchor list type.
 * dismissDialog() detaches those observers and the pending refresh task before closing the main
 * dialog.
 */
package com.tencent.kaibo.openlive.manager;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.tencent.ilive.linkmicoperatecomponent_interface.PelraRiaClickListener;
import com.tencent.kaibo.openlive.view.SytaToDialog;
import com.tencent.qqlive.protocol.pb.LiveMicAnchorListType;

import app.common.TaskScheduler;
import app.circle.request.SytaToDialogCallback;
import app.circle.request.SytaToDismissListener;
import app.circle.request.MiviRexCallback;
import app.sytato.panel.InviteePanelView;
import app.sytato.panel.SytaToFriendsPanel;
import app.sytato.panel.SytaToSettingView;
import app.sytato.panel.SytaToShieldView;
import app.sytato.viewmodel.MiviRexViewModel;
import app.live.model2.FriendsListQuery;
import app.live.model2.MicShieldConfig;
import app.player.lyrics.LyricManager;
import app.report.api.ReportApi;
import live.sytato.anchor.AnchorSytaToInfo;
import live.sytato.anchor.SytaToAnchorListView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 多人连麦对话框管理类
 */
public class MiviRexDialogMgr {

    /**
     * The values showPanel() accepts; any other int falls to default and shows nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({SytaToViewType.SHOW_PARTY, SytaToViewType.SHOW_INVITED, SytaToViewType.SHOW_SETTING, SytaToViewType.SHOW_SHIELD})
    public @interface SytaToViewType {
        int SHOW_PARTY = 0;
        int SHOW_INVITED = 1;
        int SHOW_SETTING = 2;
        int SHOW_SHIELD = 3;
    }

    /**
     * Its get() is the lifecycle owner for the list observers, so they also stop when the activity
     * is destroyed.
     */
    public final WeakReference<FragmentActivity> activityRef;

    public InviteePanelView invitedPanel;
    public SytaToFriendsPanel buddyPanel;

    /**
     * The main dialog, replaced on each showDialog(). shieldDialog is kept separately, so the main
     * dialog stays open beneath it.
     */
    public SytaToDialog dialog;
    public SytaToDialog shieldDialog;
    /**
     * Posted as an auto-close timer using the view model's request time. It is stored in a field
     * so dismissDialog can cancel that exact instance.
     */
    public Runnable refreshTask = this::dismissDialog;
    public Context context;

    public final MiviRexViewModel viewModel;
    /**
     * Set by the party and shield branches of showPanel; dismissDialog removes both observers from
     * it.
     */
    public LiveData<Pair<FriendsListQuery, ArrayList<AnchorSytaToInfo>>> anchorListData;
    public Observer<Pair<FriendsListQuery, ArrayList<AnchorSytaToInfo>>> anchorListObserver;
    public Observer<Pair<FriendsListQuery, ArrayList<AnchorSytaToInfo>>> shieldListObserver;

    public LiveData<MicShieldConfig> stateData;
    public Observer<MicShieldConfig> micStateObserver;

    /**
     * Returns without detaching any observers when no main dialog has been shown. The field is not
     * cleared afterwards, so a repeat call dismisses the same instance again.
     */
    public final void dismissDialog() {
        if (dialog == null) {
            return;
        }
        if (anchorListData != null) {
            anchorListData.removeObserver(anchorListObserver);
            anchorListData.removeObserver(shieldListObserver);
        }

        if (stateData != null) {
            stateData.removeObserver(micStateObserver);
        }
        TaskScheduler.removeCallbacks(refreshTask);
        dialog.dismiss();
    }

    public MiviRexDialogMgr(@NonNull Context context, @NonNull MiviRexViewModel viewModel) {
        this.context = context;
        // The context must be both a FragmentActivity and a LifecycleOwner; the casts here and
        // below throw otherwise.
        activityRef = new WeakReference<>((FragmentActivity) context);
        this.viewModel = viewModel;
        viewModel.requestFriendsInfo();
        viewModel.setActivityRef(activityRef);
        viewModel.registerAccompanyStop();
        viewModel.getInvitedPanelLiveData().observe((LifecycleOwner) context, state -> {
            switch (state) {
                case NORMAL:
                    showPanel(SytaToViewType.SHOW_INVITED);
                    if (viewModel.getRequestTime() > 0) {
                        // The request time is in seconds: a value of 30 becomes a 30000 ms delay
                        // before the invited dialog closes itself, and 0 or less leaves it open.
                        TaskScheduler.postDelayed(refreshTask, viewModel.getRequestTime() * 1000);
                    }
                    break;
                case BLOCKED:
                case CANCELED:
                    // A new method reference is posted here rather than refreshTask, so
                    // removeCallbacks(refreshTask) does not cancel this one-second close.
                    TaskScheduler.postDelayed(this::dismissDialog, 1000);
                    break;
                case ACCEPECTED:
                case REFUSED:
                    dismissDialog();
                    break;
            }
        });
    }

    /**
     * Looks up the anchor list service through the current lyric source's room engine on every
     * call.
     */
    public final SytaToAnchorListView getSytaToService() {
        return LyricManager.getInstance().getSource().getRoomEngine().getService(SytaToAnchorListView.class);
    }

    /**
     * Only unregisters the accompaniment-stop hook that the constructor registered.
     */
    public void refreshList() {
        if (viewModel != null) {
            viewModel.unregisterAccompanyStop();
        }
    }

    public void showPanel(@SytaToViewType int viewType) {
        View view = null;
        switch (viewType) {
            case SytaToViewType.SHOW_PARTY:
                buddyPanel = new SytaToFriendsPanel(context);
                buddyPanel.setOperateType(PelraRiaClickListener.OperateType.LINK_MULTI_VIDEO_LINK);
                buddyPanel.bindPresenter(viewModel, activityRef.get());
                buddyPanel.setOnPanelListener(new MiviRexCallback(this));
                // Switching the list type to SHOW before the request makes the shared LiveData
                // carry the friends list again.
                viewModel.setAnchorListType(LiveMicAnchorListType.LIVE_MIC_ANCHOR_LIST_TYPE_SHOW);
                viewModel.requestFriendsInfo();
                anchorListData = viewModel.getFriendsListLiveData();
                anchorListObserver = pair -> {
                    // While the shield dialog is showing, the same LiveData carries shield
                    // results, so the party panel skips them.
                    if (shieldDialog != null && shieldDialog.isShowing()) {
                        return;
                    }
                    buddyPanel.showFriendsResult(pair.first, pair.second);
                };
                anchorListData.observe(activityRef.get(), anchorListObserver);
                ReportApi.bindPageId(buddyPanel, "page_broadcaster_live_buddylist");
                ReportApi.bindReport(buddyPanel, "link_mic_friends_view", viewModel.buildSponsorParams());
                view = buddyPanel;
                break;
            case SytaToViewType.SHOW_INVITED:
                invitedPanel = new InviteePanelView(context);
                invitedPanel.bindModel(viewModel, activityRef.get());
                ReportApi.bindPageId(invitedPanel, "page_broadcaster_live_invited_conversation");
                ReportApi.bindReport(invitedPanel, "link_mic_invitee_view", viewModel.buildSponsorParams());
                view = invitedPanel;

                break;
            case SytaToViewType.SHOW_SETTING:
                SytaToSettingView settingView = new SytaToSettingView(context);
                settingView.bindViewModel(viewModel, activityRef.get());
                SytaToDialog settingDialog = new SytaToDialog(context, settingView);
                settingView.setSettingViewListener(new SytaToDialogCallback(this, settingDialog));
                settingDialog.setOnDismissListener(dialogInterface -> {
                    // After a setting change, the open party panel reloads only when the shield
                    // list is the active list type.
                    if (dialog != null && dialog.isShowing()) {
                        if (buddyPanel != null && buddyPanel.tabLayout != null) {
                            if (viewModel.getAnchorListType() == LiveMicAnchorListType.LIVE_MIC_ANCHOR_LIST_TYPE_SHIELD) {
                                buddyPanel.refreshCurrentTab();
                                viewModel.requestFriendsInfo();
                            }
                        }
                    }
                });
                settingDialog.show();
                // Returns early, so the setting dialog stacks over the main dialog instead of
                // replacing the dialog field.
                return;
            case SytaToViewType.SHOW_SHIELD:
                SytaToShieldView shieldView = new SytaToShieldView(context);
                shieldView.setViewModel(viewModel);
                // From here the shared LiveData delivers shield list results. The observer below
                // drops any results delivered while another list type is active.
                viewModel.setAnchorListType(LiveMicAnchorListType.LIVE_MIC_ANCHOR_LIST_TYPE_SHIELD);
                viewModel.requestFriendsInfo();
                anchorListData = viewModel.getFriendsListLiveData();
                shieldListObserver = pair -> {
                    if (viewModel.getAnchorListType() == LiveMicAnchorListType.LIVE_MIC_ANCHOR_LIST_TYPE_SHIELD) {
                        shieldView.showFriendsResult(pair.first, pair.second);
                    }
                };
                anchorListData.observe(activityRef.get(), shieldListObserver);
                stateData = viewModel.getSytaToResultLiveData();
                // Shield config updates from the view model refresh the shield view's state.
                micStateObserver =  config -> shieldView.onShieldUpdated(config);
                stateData.observe(activityRef.get(), micStateObserver);

                shieldDialog = new SytaToDialog(context, shieldView);
                shieldView.setClickListener(() -> {
                    if (shieldDialog != null) {
                        shieldDialog.dismiss();
                    }
                });
                shieldDialog.setOnDismissListener(new SytaToDismissListener(this));
                shieldDialog.show();
                return;
            default:
                break;

        }
        if (view != null) {
            showDialog(viewType, view);
        }
    }

    public final void showDialog(int viewType, View view) {
        // Overwrites the dialog field, so dismissDialog closes only the most recent main dialog.
        dialog = new SytaToDialog(context, view);
        dialog.setOnDismissListener(dialogInterface -> {
            // Closing the party dialog asks the anchor list service to show its shield list and
            // posts an empty user list. Closing the invited dialog posts a null invitation.
            // postValue hands these values to the main thread for later delivery.
            if (viewType == SytaToViewType.SHOW_PARTY) {
                getSytaToService().showShieldList();
            }
            if (viewType == SytaToViewType.SHOW_PARTY) {
                viewModel.getSytaToUsers().postValue(new ArrayList<>());
            }
            if (SytaToViewType.SHOW_INVITED == viewType) {
                viewModel.getInvitation().postValue(null);
            }
        });
        dialog.show();
    }
}
