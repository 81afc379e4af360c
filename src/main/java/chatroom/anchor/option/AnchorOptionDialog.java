/*
 * Builds the anchor's chat room option dialog: one tab pages applicants from the presenter 15 at a
 * time, and the other parses a typed user id and asks the presenter to invite it. onCreateView
 * inflates the layout, wires the views in initViews and then requests page 0, so the presenter in
 * host is needed during view creation. onClick reports each click, then forwards close and
 * settings to the observer, switches tabs, or validates the invite input. Helper listener classes
 * in the package receive the dialog itself and reach its adapter, list, invite button, observer
 * and paging through the static accessors.
 */
package chatroom.anchor.option;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.ilive.chatroomoptioncomponentinterface.AnchorChatRoomOptionComponent;
import com.tencent.ilive.litelivelistview.LiteLiveListView;

import app.image2.ImageLoader;
import app.live.api.toast.ToastHelper;
import app.common.DisplayUtils;
import app.common.KeyboardUtils;
import app.pendant.api.PendantListCallback;
import app.report.click.ClickReporter;
import app.report.bind.ViewBinder;
import app.chatroom2.JoinCallback;
import app.live.widget.dialog.BaseDialog;

/**
 * Anchor options dialog with an apply-list tab and an invite-by-user-id tab. setPresenterListener must be
 * called before the view is created. The listener may stay null, and its events are then dropped.
 */
public class AnchorOptionDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Set only in onCreateView, and every findViewById in initViews is called on it, so none of
     * the view fields below exist before the view is created.
     */
    public View rootView;
    public TextView closeChatRoomView;
    public TextView settingView;
    public TextView applyListTabView;
    public FrameLayout applyListContainer;
    public LiteLiveListView applyListView;
    public ApplyListAdapter applyListAdapter;
    public TextView emptyView;

    public TextView inviteTabView;
    public RelativeLayout inviteContainer;
    public EditText userIdInput;
    public TextView inviteButton;

    /**
     * Read each time a click arrives rather than captured, so it can be set or replaced after the
     * view exists.
     */
    public ApplyListener listener;
    /**
     * Tab applied when the view is built: the apply list unless setCurrentTab chose another before
     * onCreateView.
     */
    public AnchorChatRoomOptionComponent.OptionTabIndex currentTab = AnchorChatRoomOptionComponent.OptionTabIndex.INDEX_TAB_APPLY_LIST;
    public OptionListener host;

    /**
     * Presenter side the dialog pulls from: paging the apply list, sending invites, and supplying
     * the image loader and toast helper.
     */
    public interface OptionListener {
        void loadApplyList(int count, int pageIndex, PendantListCallback callback);

        void inviteUser(long userId);

        ImageLoader getImageLoader();

        ToastHelper getToast();
    }

    // Observer
    public interface ApplyListener {
        void onClose();

        void onAccept(long uid, JoinCallback callback);

        void onSettings();

        void onRefuse(long uid, JoinCallback callback);
    }

    // Accessors for the listener classes of this package
    public static ApplyListAdapter getAdapter(AnchorOptionDialog dialog) {
        return dialog.applyListAdapter;
    }

    public static ApplyListener getListener(AnchorOptionDialog dialog) {
        return dialog.listener;
    }

    public static TextView getInviteButton(AnchorOptionDialog dialog) {
        return dialog.inviteButton;
    }

    public static LiteLiveListView getListView(AnchorOptionDialog dialog) {
        return dialog.applyListView;
    }

    /**
     * Uses the same fixed page size of 15 as the first load.
     */
    public static void loadPage(AnchorOptionDialog dialog, int requestPage) {
        dialog.requestApplyList(requestPage);
    }

    @Override
    public int getDialogWidth() {
        // 450 dp, converted to pixels for the current display.
        return DisplayUtils.dpToPx(getContext(), 450.0F);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initViews reads rootView, so inflation has to come first; the view is returned rather
        // than attached here.
        rootView = inflater.inflate(LayoutIds.dialog_chat_room_anchor_option, container, false);
        initViews();
        // Runs after initViews, so the adapter and list view already exist when the first request
        // goes out.
        loadFirstPage();
        ViewBinder.bind(AnchorOptionDialog.this, rootView);
        return rootView;
    }

    public final void loadFirstPage() {
        requestApplyList(0);
    }

    public final void initViews() {
        closeChatRoomView = rootView.findViewById(ResourceIds.tv_close_chat_room);
        closeChatRoomView.setOnClickListener(this);
        settingView = rootView.findViewById(ResourceIds.tv_setting);
        settingView.setOnClickListener(this);
        applyListTabView = rootView.findViewById(ResourceIds.tv_apply_list_tab);
        applyListTabView.setOnClickListener(this);
        applyListContainer = rootView.findViewById(ResourceIds.apply_list_container);
        emptyView = rootView.findViewById(ResourceIds.tv_list_empty);
        applyListView = rootView.findViewById(ResourceIds.lv_apply_list);
        applyListView.setEmptyView(emptyView);
        applyListView.setPullRefreshEnable(false);
        applyListView.setXListViewListener(new ApplyRefreshListener(this));
        applyListAdapter = new ApplyListAdapter();
        // Dereferences host, so a presenter that is not yet set makes view creation throw here.
        applyListAdapter.setImageLoader(host.getImageLoader());
        applyListAdapter.setListener(new ApplyActionHandler(this));
        applyListView.setAdapter(applyListAdapter);
        inviteTabView = rootView.findViewById(ResourceIds.tv_invite_tab);
        inviteTabView.setOnClickListener(this);
        inviteContainer = rootView.findViewById(ResourceIds.invite_container);
        userIdInput = rootView.findViewById(ResourceIds.et_user_id_input);
        userIdInput.addTextChangedListener(new InputTextWatcher(this));
        inviteButton = rootView.findViewById(ResourceIds.tv_invite);
        inviteButton.setOnClickListener(this);
        // Starts disabled, and a disabled view does not deliver clicks, so the tv_invite branch of
        // onClick cannot run until it is enabled.
        inviteButton.setEnabled(false);
        // Applies currentTab, so a tab chosen through setCurrentTab before creation takes effect
        // here.
        switchTab(currentTab);
    }

    @Override
    public void onClick(View v) {
        // Reporting happens before the id checks, so clicks on views matching no branch are
        // reported too.
        ClickReporter.getInstance().reportClick(v);
        if (v.getId() == ResourceIds.tv_close_chat_room) {
            if (listener != null) {
                listener.onClose();
            }
        } else if (v.getId() == ResourceIds.tv_setting) {
            if (listener != null) {
                listener.onSettings();
            }
        } else if (v.getId() == ResourceIds.tv_apply_list_tab) {
            switchTab(AnchorChatRoomOptionComponent.OptionTabIndex.INDEX_TAB_APPLY_LIST);
        } else if (v.getId() == ResourceIds.tv_invite_tab) {
            switchTab(AnchorChatRoomOptionComponent.OptionTabIndex.INDEX_TAB_INVITE);
        } else if (v.getId() == ResourceIds.tv_invite) {
            String input = userIdInput.getEditableText().toString();
            // -1 marks an invalid id; input that is not all digits never reaches parsing and keeps
            // it.
            long userId = -1L;
            if (TextUtils.isDigitsOnly(input)) {
                // digits only, but may be empty or too long for a long
                try {
                    userId = Long.parseLong(input);
                } catch (NumberFormatException e) {
                    userId = -1L;
                }
            }
            // Examples: "0" invites user 0; "" passes isDigitsOnly but fails to parse; "-5" and
            // "12a" fail isDigitsOnly; "99999999999999999999" is larger than Long.MAX_VALUE and
            // fails to parse; each of the last four shows the toast.
            if (userId >= 0) {
                host.inviteUser(userId);
            } else {
                host.getToast().showToast("用户ID不合规");
            }
            // The keyboard is hidden after both outcomes, including the invalid-id toast.
            KeyboardUtils.hideSoftInput(getContext(), userIdInput);
        }
    }

    public final void switchTab(AnchorChatRoomOptionComponent.OptionTabIndex newTabIndex) {
        // Stored before the checks, so a value matching neither branch is recorded but leaves
        // selection and visibility unchanged.
        currentTab = newTabIndex;
        if (newTabIndex == AnchorChatRoomOptionComponent.OptionTabIndex.INDEX_TAB_APPLY_LIST) {
            applyListTabView.setSelected(true);
            inviteTabView.setSelected(false);
            applyListContainer.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE, so the hidden container still takes up its space in the
            // layout.
            inviteContainer.setVisibility(View.INVISIBLE);
        } else if (newTabIndex == AnchorChatRoomOptionComponent.OptionTabIndex.INDEX_TAB_INVITE) {
            applyListTabView.setSelected(false);
            inviteTabView.setSelected(true);
            applyListContainer.setVisibility(View.INVISIBLE);
            inviteContainer.setVisibility(View.VISIBLE);
        }
    }

    public void setCurrentTab(AnchorChatRoomOptionComponent.OptionTabIndex initTab) {
        // Only records the tab; the screen follows it at the next initViews or switchTab, so
        // calling this after the view exists changes nothing visible.
        currentTab = initTab;
    }

    public final void requestApplyList(int requestPage) {
        // Page 0 is the first page, as loadFirstPage shows; each request gets its own new load
        // listener bound to this dialog.
        host.loadApplyList(15, requestPage, new ApplyListLoadListener(AnchorOptionDialog.this));
    }

    public void setActionHandler(ApplyListener listener) {
        this.listener = listener;
    }

    public void setPresenterListener(OptionListener host) {
        this.host = host;
    }
}
