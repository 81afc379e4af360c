/*
 * Shows the room-administrator list as a dialog fragment on request. setHost stores the
 * AccompanyHost, which showPanel passes to each new RoomAdminListDialog, so it should be set
 * before showPanel. The last activity used is kept so that a later showPanel can find an
 * already-shown dialog by its tag, and onDestroy drops that reference.
 */
package com.tencent.ilive.roomadminlistcomponent;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;

import room.admin.ui.RoomAdminListDialog;
import app.accompany.api.AccompanyHost;
import app.accompany.api.AccompanyUi;

/**
 *  房管列表组件
 */
public class RoomAdminListComponentImpl extends UIBaseComponent implements AccompanyUi {

    public AccompanyHost listener;
    public RoomAdminListDialog adminDialog;
    public FragmentActivity activity;

    @Override
    public void setHost(AccompanyHost host) {
        listener = host;
    }

    @Override
    public void showPanel(FragmentActivity fragmentActivity, boolean isAudioRoom) {
        // With no activity, nothing is shown.
        if (fragmentActivity == null) {
            return;
        }

        // The check uses the activity from the previous call, not the one just passed in; if a
        // fragment with this class's simple name is still in that manager, the call is ignored. On
        // the first call, activity is null, so the check is skipped.
        if (activity != null && activity.getSupportFragmentManager().findFragmentByTag(RoomAdminListComponentImpl.class.getSimpleName()) != null) {
            return;
        }

        activity = fragmentActivity;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        // isAudioRoom is passed to the dialog unchanged, and the simple class name becomes the tag
        // that the duplicate check above looks for.
        adminDialog = RoomAdminListDialog.newInstance(listener, isAudioRoom);
        adminDialog.show(fragmentManager, RoomAdminListComponentImpl.class.getSimpleName());
    }

    @Override
    public void onCreate(View contentView) {
        super.onCreate(contentView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the activity stops the component from holding it after destruction; adminDialog
        // is not cleared.
        activity = null;
    }

    @Override
    public UIView getView() {
        return null;
    }

    @Override
    public UIViewModel getViewModel() {
        return null;
    }

}
