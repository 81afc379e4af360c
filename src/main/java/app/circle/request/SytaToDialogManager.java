/*
 * Drives the link-mic panels shown to a broadcaster, picking the panel from anchor and PK state
 * held in a SytaToViewModel scoped to the hosting activity. createPanel builds panel types 0 to 5:
 * types 0 to 3 go into the shared panelDialog through showInDialog, while 4 and 5 open their own
 * dialogs on top of it. State observers call switchPanel for invite, invited and exit states, and
 * for idle-like states they post hideRunnable or returnToFriendsRunnable 2500 ms later. The static
 * accessors let the listener classes reach the manager's fields and methods; release undoes the
 * constructor's registrations, and dismissPanel detaches the panel observers.
 */
package app.circle.request;

import android.content.Context;
import android.os.Handler;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.tencent.ilive.linkmicoperatecomponent_interface.PelraRiaClickListener;
import com.tencent.kaibo.openlive.bean.SytaToAnchorState;
import com.tencent.kaibo.openlive.bean.LinkPKState;
import com.tencent.kaibo.openlive.view.SytaToDialog;
import com.tencent.qqlive.protocol.pb.LiveMicAnchorListType;

import app.live.api.log.Logger2;
import app.player.lyrics.LyricManager;
import app.live.model2.FriendsListQuery;
import app.live.model2.MicShieldConfig;
import app.report.api.ReportApi;
import live.sytato.anchor.AnchorSytaToInfo;
import live.sytato.anchor.SytaToAnchorListView;
import app.sytato.panel.DisconnectPanelView;
import app.sytato.panel.SytaToFriendsPanel;
import app.sytato.panel.InviteePanelView;
import app.sytato.panel.InvitingPanelView;
import app.sytato.panel.SytaToSettingView;
import app.sytato.panel.SytaToShieldView;
import app.sytato.viewmodel.SytaToViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class SytaToDialogManager {
    public Context context;
    public SytaToFriendsPanel friendsPanel;
    public LiveData<Pair<FriendsListQuery, ArrayList<AnchorSytaToInfo>>> buddyListData;
    public LiveData<SytaToAnchorState> anchorStateData;
    public LiveData<LinkPKState> pkStateData;
    public LiveData<MicShieldConfig> shieldListData;
    /**
     * Recreated for every type 0 panel; the previous one is removed first, so repeated opens do
     * not stack friends observers.
     */
    public Observer friendsObserver;
    /**
     * Set by panel type 5 on the same friends list LiveData as friendsObserver; it forwards
     * results only while the list type is the shield type.
     */
    public Observer shieldObserver;
    public Observer anchorStateObserver;
    public Observer pkStateObserver;
    public Observer<MicShieldConfig> shieldStateObserver;
    /**
     * Lifecycle owner for every observe call and the source of the view model; it stays null when
     * the constructor gets a non-activity context.
     */
    public WeakReference<FragmentActivity> activityRef;
    public SytaToViewModel viewModel;
    /**
     * Dialog for panel types 0 to 3, replaced on each showInDialog call; dismissPanel does nothing
     * until it has been set.
     */
    public SytaToDialog panelDialog;
    public SytaToDialog shieldDialog;
    /**
     * Holds the previous anchor state, so the anchor observer can compare old and new before
     * overwriting it at the end of each run.
     */
    public SytaToAnchorState anchorState = SytaToAnchorState.IDLE;
    /**
     * Entry kind handed to the friends and inviting panels; openPanel overwrites it before
     * building panel 0.
     */
    public PelraRiaClickListener.OperateType operateType = PelraRiaClickListener.OperateType.LINK_MIC_ENTRANCE;
    public Handler handler;
    public Runnable hideRunnable;
    public Runnable returnToFriendsRunnable;


    /**
     * A context that is not a FragmentActivity is logged and leaves the manager without a view
     * model, handler, runnables or observers; release copes with this because it checks each of
     * them for null.
     */
    public SytaToDialogManager(Context context) {
        this.context = context;
        if (!(context instanceof FragmentActivity)) {
            Logger2.e("SytaToDialogManager", "context is not fragmentActivity");
            return;
        }
        this.activityRef = new WeakReference<>((FragmentActivity) context);
        // The view model comes from the activity's ViewModelProvider, so managers built on the
        // same activity share one SytaToViewModel instance.
        this.viewModel = new ViewModelProvider(this.activityRef.get(), new ViewModelProvider.NewInstanceFactory()).get(SytaToViewModel.class);
        this.viewModel.setActivityRef(this.activityRef);
        this.viewModel.registerAccompanyStop();
        // Runnables are created before observers are attached because the anchor observer posts
        // them, and observe can deliver a value at once if the LiveData already holds one and the
        // activity is started.
        initRunnables();
        initLiveDataObservers();
    }

    public static void dismissPanelOf(SytaToDialogManager manager) {
        manager.dismissPanel();
    }

    public static Observer getShieldObserver(SytaToDialogManager manager) {
        return manager.shieldObserver;
    }

    public static LiveData getBuddyListData(SytaToDialogManager manager) {
        return manager.buddyListData;
    }

    public static Observer getShieldStateObserver(SytaToDialogManager manager) {
        return manager.shieldStateObserver;
    }

    public static LiveData getShieldListData(SytaToDialogManager manager) {
        return manager.shieldListData;
    }

    public static void showPanelType(SytaToDialogManager manager, int i) {
        manager.createPanel(i);
    }

    public final SytaToAnchorListView getSytaToService() {
        return LyricManager.getInstance().getRuntime().getServiceManager().getService(SytaToAnchorListView.class);
    }

    public final void initRunnables() {
        this.handler = new Handler();
        // Closes the panel and clears panel state in the view model; it is posted 2500 ms after
        // PKing, ready-for-PK, or an IDLE that did not follow INVITING.
        this.hideRunnable = () -> {
            SytaToDialogManager.this.dismissPanel();
            if (SytaToDialogManager.this.viewModel != null) {
                SytaToDialogManager.this.viewModel.resetPanelStates();
            }
        };
        // Reads anchorState when it runs, not when it was posted, so if the anchor moved to any
        // state other than IDLE during the 2500 ms delay, the panel is left alone.
        this.returnToFriendsRunnable = () -> {
            if (anchorState == SytaToAnchorState.IDLE) {
                Logger2.i("SytaToDialogManager", "return to friends runnable");
                SytaToDialogManager.this.switchPanel(0);
                if (SytaToDialogManager.this.viewModel != null) {
                    SytaToDialogManager.this.viewModel.resetPanelStates();
                }
            }
        };
    }

    public final void initLiveDataObservers() {
        this.anchorStateData = this.viewModel.getAnchorStateLiveData();
        this.pkStateData = this.viewModel.getPkStateLiveData();
        // Example: INVITING then IDLE posts returnToFriendsRunnable, so an invite that falls back
        // to IDLE returns to the friends list; EXTING then IDLE, or any move to READYFORPK or
        // PKING, posts hideRunnable and closes the panel.
        this.anchorStateObserver = (Observer<SytaToAnchorState>) state -> {
            Logger2.d("SytaToDialogManager", "state change to " + state);
            if (state.equals(SytaToAnchorState.INVITING)) {
                this.switchPanel(1);
            } else if (state.equals(SytaToAnchorState.INVITED)) {
                this.switchPanel(2);
            } else if (state.equals(SytaToAnchorState.EXTING)) {
                this.switchPanel(3);
            } else if (this.isPanelIdleState(state)) {
                // anchorState still holds the previous state here, which is why it is assigned
                // only after this branch.
                if (this.anchorState == SytaToAnchorState.INVITING && state == SytaToAnchorState.IDLE) {
                    handler.postDelayed(this.returnToFriendsRunnable, 2500);
                } else {
                    handler.postDelayed(this.hideRunnable, 2500);
                }
            }
            this.anchorState = state;
        };
        // PK states reuse the inviting and invitee panels, 1 and 2; IDLE and PKING both close the
        // panel after 2500 ms. This observer never updates anchorState.
        this.pkStateObserver = (Observer<LinkPKState>) state -> {
            Logger2.d("SytaToDialogManager", "state change to " + state);
            if (state.equals(LinkPKState.INVITING)) {
                this.switchPanel(1);
            } else if (state.equals(LinkPKState.INVITED)) {
                this.switchPanel(2);
            } else if (state.equals(LinkPKState.IDLE) || state.equals(LinkPKState.PKING)) {
                handler.postDelayed(this.hideRunnable, 2500);
            }
        };
        this.anchorStateData.observe(this.activityRef.get(), this.anchorStateObserver);
        this.pkStateData.observe(this.activityRef.get(), this.pkStateObserver);
        // Requests the friends list once up front, before any panel has been opened.
        this.viewModel.requestFriendsInfo();
    }

    /**
     * Rebuilds the inviting panel only when a panel dialog was created earlier and is now hidden;
     * a new dialog replaces the old one instead of re-showing it.
     */
    public void resumeInvitingPanel() {
        if (this.panelDialog != null && !this.panelDialog.isShowing()) {
            createPanel(1);
        }
    }

    public void openPanel(PelraRiaClickListener.OperateType operateType) {
        this.operateType = operateType;
        createPanel(0);
    }

    /**
     * Both pending runnables are cancelled first, so a delayed hide or return to friends cannot
     * close or replace the panel being opened now.
     */
    public final void createPanel(int i) {
        handler.removeCallbacks(this.hideRunnable);
        handler.removeCallbacks(this.returnToFriendsRunnable);
        View view = null;
        switch (i) {
            case 0:
                this.friendsPanel = new SytaToFriendsPanel(this.context);
                this.friendsPanel.setOnPanelListener(new PanelCloseListener(this));
                this.friendsPanel.setOperateType(this.operateType);
                this.friendsPanel.bindPresenter(this.viewModel, this.activityRef.get());
                // The list type is set before the request so panel 0 asks for the ordinary list;
                // panel 5 sets the shield type on the same LiveData.
                this.viewModel.setAnchorListType(LiveMicAnchorListType.LIVE_MIC_ANCHOR_LIST_TYPE_SHOW);
                this.viewModel.requestFriendsInfo();
                this.buddyListData = this.viewModel.getFriendsListLiveData();
                this.buddyListData.removeObserver(this.friendsObserver);
                this.friendsObserver = (Observer<Pair>) pair -> {
                    // Both panels read one LiveData, so while the shield dialog is showing its
                    // results are kept off the friends panel.
                    if (this.shieldDialog == null || !this.shieldDialog.isShowing()) {
                        this.friendsPanel.showFriendsResult((FriendsListQuery) pair.first, (ArrayList) pair.second);
                    }
                };
                this.buddyListData.observe(this.activityRef.get(), this.friendsObserver);
                ReportApi.bindPageId(this.friendsPanel, "page_broadcaster_live_buddylist");
                ReportApi.bindReport(this.friendsPanel, "link_mic_friends_view", this.viewModel.buildSponsorParams());
                view = this.friendsPanel;
                break;
            case 1:
                InvitingPanelView invitingPanelView = new InvitingPanelView(this.context);
                invitingPanelView.setOpreateType(this.operateType);
                invitingPanelView.bindModel(this.viewModel, this.activityRef.get());
                ReportApi.bindPageId(invitingPanelView, "page_broadcaster_live_inviting_conversation");
                ReportApi.bindReport(invitingPanelView, "link_mic_inviter_view", this.viewModel.buildSponsorParams());
                invitingPanelView.bindCancelReport();
                view = invitingPanelView;
                break;
            case 2:
                InviteePanelView inviteePanelView = new InviteePanelView(this.context);
                inviteePanelView.bindModel(this.viewModel, this.activityRef.get());
                ReportApi.bindPageId(inviteePanelView, "page_broadcaster_live_invited_conversation");
                ReportApi.bindReport(inviteePanelView, "link_mic_invitee_view", this.viewModel.buildSponsorParams());
                view = inviteePanelView;
                break;
            case 3:
                DisconnectPanelView disconnectPanelView = new DisconnectPanelView(this.context);
                disconnectPanelView.setOnExitPanelListener(() -> SytaToDialogManager.this.dismissPanel());
                disconnectPanelView.bindViewModel(this.viewModel, this.activityRef.get());
                ReportApi.bindPageId(disconnectPanelView, "page_broadcaster_live_link_ending");
                view = disconnectPanelView;
                break;
            // Settings gets its own dialog and leaves view null, so panelDialog and the friends
            // panel beneath it stay open.
            case 4:
                SytaToSettingView sytaToSettingView = new SytaToSettingView(this.context);
                sytaToSettingView.bindViewModel(this.viewModel, this.activityRef.get());
                SytaToDialog sytaToDialog = new SytaToDialog(this.context, sytaToSettingView);
                sytaToSettingView.setSettingViewListener(new SettingsPanelCallback(this, sytaToDialog));
                sytaToDialog.setOnDismissListener(dialogInterface -> {
                    // Re-requests the list only when the friends panel dialog is still showing and
                    // panel 5 left the list type at the shield type.
                    if (this.panelDialog != null && this.panelDialog.isShowing() && this.friendsPanel != null && this.friendsPanel.tabLayout != null && this.viewModel.getAnchorListType() == LiveMicAnchorListType.LIVE_MIC_ANCHOR_LIST_TYPE_SHIELD) {
                        this.friendsPanel.refreshCurrentTab();
                        this.viewModel.requestFriendsInfo();
                    }
                });
                sytaToDialog.show();
                break;
            // The shield view shares the friends list LiveData with the friends panel; the list
            // type decides which of the two observers renders a result.
            case 5:
                SytaToShieldView sytaToShieldView = new SytaToShieldView(this.context);
                sytaToShieldView.setViewModel(this.viewModel);
                this.viewModel.setAnchorListType(LiveMicAnchorListType.LIVE_MIC_ANCHOR_LIST_TYPE_SHIELD);
                this.viewModel.requestFriendsInfo();
                this.buddyListData = this.viewModel.getFriendsListLiveData();
                this.shieldObserver = (Observer<Pair>) pair -> {
                    if (this.viewModel.getAnchorListType() == LiveMicAnchorListType.LIVE_MIC_ANCHOR_LIST_TYPE_SHIELD) {
                        sytaToShieldView.showFriendsResult((FriendsListQuery) pair.first, (ArrayList) pair.second);
                    }
                };
                this.buddyListData.observe(this.activityRef.get(), this.shieldObserver);
                this.shieldListData = this.viewModel.getSytaToResultLiveData();
                // Shield config updates go to the view; DialogDismissListener removes this
                // observer and shieldObserver when the shield dialog closes, and dismissPanel
                // removes them too.
                this.shieldStateObserver = config -> sytaToShieldView.onShieldUpdated(config);
                this.shieldListData.observe(this.activityRef.get(), this.shieldStateObserver);
                this.shieldDialog = new SytaToDialog(this.context, sytaToShieldView);
                sytaToShieldView.setClickListener(() -> {
                    if (this.shieldDialog != null) {
                        this.shieldDialog.dismiss();
                    }
                });
                this.shieldDialog.setOnDismissListener(new DialogDismissListener(this));
                this.shieldDialog.show();
                break;
        }
        // Only types 0 to 3 set view; types 4 and 5 have already shown their own dialog above.
        if (view != null) {
            showInDialog(i, view);
        }
    }

    /**
     * Each call creates a new dialog and overwrites panelDialog; switchPanel dismisses the
     * previous one before calling through here.
     */
    public final void showInDialog(int i, View view) {
        this.panelDialog = new SytaToDialog(this.context, view);
        this.panelDialog.setOnDismissListener(dialogInterface -> {
            // i is captured per dialog, so only closing a friends panel dialog calls
            // showShieldList on the service.
            if (i == 0) {
                SytaToDialogManager.this.getSytaToService().showShieldList();
            }
        });
        this.panelDialog.show();
    }

    /**
     * READYFORPK, IDLE and PKING have no panel of their own, so the anchor observer hides the
     * current one or returns to friends.
     */
    public final boolean isPanelIdleState(SytaToAnchorState sytaToAnchorState) {
        return sytaToAnchorState.equals(SytaToAnchorState.READYFORPK) || sytaToAnchorState.equals(SytaToAnchorState.IDLE) || sytaToAnchorState.equals(SytaToAnchorState.PKING);
    }

    /**
     * Dismissing first detaches the old panel's observers before createPanel registers new ones
     * and replaces panelDialog.
     */
    public final void switchPanel(int i) {
        dismissPanel();
        createPanel(i);
    }

    /**
     * Removes the state observers, the accompany-stop registration and pending runnables. Panel
     * observers are detached by dismissPanel.
     */
    public void release() {
        // The handler and LiveData fields are null when the constructor returned early for a
        // non-activity context, hence the checks.
        if (this.handler != null) {
            this.handler.removeCallbacks(this.hideRunnable);
            this.handler.removeCallbacks(this.returnToFriendsRunnable);
        }
        if (this.anchorStateData != null) {
            this.anchorStateData.removeObserver(this.anchorStateObserver);
        }
        if (this.pkStateData != null) {
            this.pkStateData.removeObserver(this.pkStateObserver);
        }
        if (this.viewModel != null) {
            this.viewModel.unregisterAccompanyStop();
        }
    }

    /**
     * All three panel observers are detached before closing, because each is bound to the activity
     * lifecycle and would otherwise keep updating views of a closed panel.
     */
    public final void dismissPanel() {
        if (this.panelDialog == null) {
            return;
        }
        this.handler.removeCallbacks(this.hideRunnable);
        if (this.buddyListData != null) {
            this.buddyListData.removeObserver(this.friendsObserver);
            this.buddyListData.removeObserver(this.shieldObserver);
        }
        if (this.shieldListData != null) {
            this.shieldListData.removeObserver(this.shieldStateObserver);
        }
        this.panelDialog.dismiss();
    }
}
