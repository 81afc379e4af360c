/*
 * Provides the anchor's chat room option entry. onCreate inflates a layout into the ViewStub it
 * receives, finds the red-dot badge in it and attaches a click listener built with this component.
 * The show methods open three kinds of dialog (option, start, setting) on the activity's support
 * fragment manager. Each first dismisses and clears any instance already held in its field, so
 * each field holds at most one dialog. onCreate must run first, since it sets context, rootView
 * and redDotView, which the other methods use.
 */
package com.tencent.ilive.chatroomoptioncomponent;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import chatroom.anchor.option.AnchorOptionDialog;
import chatroom.anchor.option.ChatRoomOptionClickListener;
import chatroom.anchor.option.ChatRoomSettingDialog;
import com.tencent.videolivekaibo.R;

import chatroom.anchor.option.OptionActionHandler;
import chatroom.anchor.option.OptionPresenterListener;
import chatroom.anchor.option.OptionStateListener;
import chatroom.anchor.option.ResourceIds;
import chatroom.anchor.option.StartChatRoomDialog;
import chatroom.anchor.option.SwitchStateListener;
import app.pendant.api.PendantController;

import com.tencent.ilive.chatroomoptioncomponentinterface.AnchorChatRoomOptionComponent;
import com.tencent.ilive.uicomponent.UIBaseComponent;

public class AnchorChatRoomOptionComponentImpl extends UIBaseComponent implements AnchorChatRoomOptionComponent {
    /**
     * Badge found inside the inflated layout by onCreate and filled by setRedDotCount.
     */
    public TextView redDotView;
    public AnchorOptionDialog optionDialog;
    public StartChatRoomDialog startDialog;
    public ChatRoomSettingDialog settingDialog;
    /**
     * Assigned only through setOptionListener.
     */
    public PendantController optionListener;
    public Context context;
    public View rootView;

    @Override
    public void setVisible(boolean isVisible) {
        if (rootView != null) {
            // GONE rather than INVISIBLE also frees the space the entry took in its parent layout.
            rootView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onCreate(View contentView) {
        super.onCreate(contentView);
        context = contentView.getContext();

        // contentView must be a ViewStub or this cast throws ClassCastException; inflate swaps the
        // stub for the layout and returns the new root, and a stub can be inflated only once.
        ViewStub viewStub = (ViewStub) contentView;
        viewStub.setLayoutResource(R.layout.layout_chat_room_operate);
        rootView = viewStub.inflate();
        redDotView = rootView.findViewById(ResourceIds.tv_operate_red_dot);
        rootView.setOnClickListener(new ChatRoomOptionClickListener(this));
    }

    public final void dismissStartDialog() {
        if (startDialog != null) {
            // Dismissing while allowing state loss avoids an IllegalStateException if the activity
            // has already saved its state; clearing the field makes a repeat call do nothing.
            startDialog.dismissAllowingStateLoss();
            startDialog = null;
        }
    }

    public final void dismissOptionDialog() {
        if (optionDialog != null) {
            optionDialog.dismissAllowingStateLoss();
            optionDialog = null;
        }
    }

    public final void showStartDialog() {
        // Precondition: context must be a FragmentActivity, or the cast below throws.
        dismissStartDialog();
        startDialog = new StartChatRoomDialog();
        startDialog.setCallback(new OptionStateListener(this));
        startDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "ChatRoomStartDialog");
    }

    public final void showSettingDialog() {
        dismissSettingDialog();
        settingDialog = new ChatRoomSettingDialog();
        settingDialog.setCallback(new SwitchStateListener(this));
        settingDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "ChatRoomSettingDialog");
    }

    public final void dismissSettingDialog() {
        if (settingDialog != null) {
            settingDialog.dismissAllowingStateLoss();
            settingDialog = null;
        }
    }

    @Override
    public void setRedDotCount(boolean isVisible, int count) {
        // For example, (true, 3) shows "3", while (true, 0) or (false, 5) hides the badge.
        if (isVisible && count > 0) {
            redDotView.setVisibility(View.VISIBLE);
            redDotView.setText(String.valueOf(count));
        } else {
            redDotView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setOptionListener(PendantController l) {
        optionListener = l;
    }

    @Override
    public void showOptionDialog(final OptionTabIndex index) {
        // Opening the dialog clears the badge, whatever count it showed.
        setRedDotCount(false, 0);
        dismissOptionDialog();
        optionDialog = new AnchorOptionDialog();
        // The tab is set before show, so the dialog opens on the one the caller asked for.
        optionDialog.setCurrentTab(index);
        optionDialog.setPresenterListener(new OptionPresenterListener(this));
        optionDialog.setActionHandler(new OptionActionHandler(this));
        optionDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "ChatRoomAnchorOptionDialog");
    }
}
