/*
 * Builds a paged, vertically scrolling audience list panel inside a RelativeLayout holder and
 * keeps the adapter's items in step with server pages and live enter and exit events. The
 * constructor inflates the panel and wires listeners that hide it on a holder click or the back
 * key, and that load the next page when the list is scrolled to its end. show() resets the
 * adapter, makes the panel visible and schedules loadUsers(), and each page comes back through
 * UserListCallback. Rank users are always kept at the front of the items, and addUser inserts new
 * users directly after them.
 */
package app.room.audience.pan;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.ilive.uicomponent.roomaudienceui.RoomAudienceUIComponentImpl;
import com.tencent.ilive.uicomponent.roomaudienceui.adapter.HorizontalDividerItemDecoration;
import com.tencent.ilive.uicomponent.roomswitchui_interface.AudienceClickListener;

import app.common.DisplayUtils;
import app.common.TaskScheduler;
import app.ui.resources.LayoutIds;
import app.drawable.ids.ResourceIds;
import app.live.api.report.EventBuilder;
import audience.ui.adapter.AudienceListAdapter;
import room.audience.ui.AudienceInfo;

import java.util.List;

/**
 * 在线列表面板
 */
public class AudienceListPan implements TaskScheduler.LifecycleListener {

    /**
     * Must be a RelativeLayout, because the constructor rejects anything else. It parents
     * panelView and carries the click and key listeners that hide the panel.
     */
    public RelativeLayout holder;
    /**
     * Its visibility is the panel's shown or hidden state, and BackKeyListener only consumes the
     * back key while it is VISIBLE.
     */
    public ViewGroup panelView;
    public RoomAudienceUIComponentImpl uiComponent;
    public AudienceListAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Its visibility doubles as the in-flight flag for a page request: loadUsers sets it VISIBLE,
     * UserListCallback sets it GONE, and LoadMoreScrollListener won't start a load while it is
     * VISIBLE.
     */
    public View loadingView;
    public TextView titleView;
    public View emptyView;

    /**
     * Registers this panel with TaskScheduler, which is also the owner that show() passes when it
     * posts the delayed LoadUsersTask.
     */
    public void registerLifecycle() {
        TaskScheduler.register(this);
    }

    public AudienceListAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * Finds the user through indexOf, so the match depends on AudienceInfo.equals, and unknown
     * users are ignored. The rows after the removed one are rebound because their positions shift.
     * For example, removing index 2 from 5 items leaves 4 and calls notifyItemRangeChanged(2, 2).
     * Removing the last item skips that call, since the index then equals the new size.
     */
    public void removeUser(AudienceInfo user) {
        int index = adapter.getItems().indexOf(user);
        if (index >= 0) {
            adapter.getItems().remove(user);
            adapter.notifyItemRemoved(index);
            if (index != adapter.getItems().size()) {
                adapter.notifyItemRangeChanged(index, adapter.getItems().size() - index);
            }
        }
    }

    public AudienceListPan(View holder, RoomAudienceUIComponentImpl ui) {
        if (!(holder instanceof RelativeLayout)) {
            throw new IllegalArgumentException("Audience UI holder must declared type of RelativeLayout!");
        }

        this.holder = (RelativeLayout) holder;
        uiComponent = ui;

        // The order of these three calls matters: initViews creates panelView and recyclerView,
        // which initLayoutTransition and initRecyclerView then use, and initRecyclerView also
        // needs uiComponent, which is assigned above.
        initViews();

        initLayoutTransition();

        initRecyclerView();

        //点击面板外部区域或按返回键时隐藏面板
        holder.setOnClickListener(new HidePanClickListener(this));
        holder.setOnKeyListener(new BackKeyListener(this));

        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
    }

    /**
     * These static accessors give the listener and callback classes in this package access to the
     * panel's state.
     */
    public static ViewGroup getPanelView(AudienceListPan panel) {
        return panel.panelView;
    }

    public static View getLoadingView(AudienceListPan panel) {
        return panel.loadingView;
    }

    public static AudienceListAdapter getAdapterOf(AudienceListPan panel) {
        return panel.adapter;
    }

    public static RoomAudienceUIComponentImpl getUiComponent(AudienceListPan panel) {
        return panel.uiComponent;
    }

    public static void loadUsersOf(AudienceListPan panel) {
        panel.loadUsers();
    }

    public static View getEmptyView(AudienceListPan panel) {
        return panel.emptyView;
    }

    /**
     * Items fade in and out over 500 ms in a top-to-bottom linear list separated by white dividers
     * of size 2. The adapter takes its image loader and data reporter from uiComponent, so
     * getAudienceAdapter() must be non-null by this point.
     */
    public final void initRecyclerView() {
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setAddDuration(500);
        itemAnimator.setRemoveDuration(500);
        LinearLayoutManager layoutManager = new LinearLayoutManager(holder.getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setStackFromEnd(false);
        recyclerView.setLayoutManager(layoutManager);

        RecyclerView.ItemDecoration divider = new HorizontalDividerItemDecoration.Builder(holder.getContext())
                .size(2)
                .color(Color.WHITE)
                .build();
        recyclerView.addItemDecoration(divider);

        recyclerView.setItemAnimator(itemAnimator);

        adapter = new AudienceListAdapter(uiComponent.getImageLoader(), uiComponent.getAudienceAdapter().getDataReporter());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Only runs in portrait, so in landscape the panel appears and disappears with no transition.
     */
    public final void initLayoutTransition() {
        if (!DisplayUtils.isPortrait(holder.getContext())) {
            return;
        }

        LayoutTransition layoutTransition = new LayoutTransition();
        layoutTransition.setDuration(LayoutTransition.APPEARING, 500);
        layoutTransition.setDuration(LayoutTransition.DISAPPEARING, 500);
        layoutTransition.setInterpolator(LayoutTransition.APPEARING, new AccelerateInterpolator());
        layoutTransition.setInterpolator(LayoutTransition.DISAPPEARING, new AccelerateInterpolator());

        // alpha 1 to 1 and translationX 0 to 0 hold those properties fixed, so only translationY
        // moves: down 100 pixels when the panel hides and up from 100 to 0 when it shows.
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1, 1);
        PropertyValuesHolder zero = PropertyValuesHolder.ofFloat("translationX", 0, 0);
        PropertyValuesHolder out = PropertyValuesHolder.ofFloat("translationY", 0, 100);
        ObjectAnimator objectAnimatorOut = ObjectAnimator
                .ofPropertyValuesHolder(panelView, out, alpha, zero);
        layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, objectAnimatorOut);

        PropertyValuesHolder in = PropertyValuesHolder.ofFloat("translationY", 100, 0);
        ObjectAnimator objectAnimatorIn = ObjectAnimator
                .ofPropertyValuesHolder(panelView, in, alpha, zero);
        layoutTransition.setAnimator(LayoutTransition.APPEARING, objectAnimatorIn);

        // The transition is set on holder, so it runs whenever panelView, a child of holder,
        // switches between GONE and VISIBLE.
        holder.setLayoutTransition(layoutTransition);
    }


    public final void initViews() {
        int layoutId = DisplayUtils.isPortrait(holder.getContext()) ?
                LayoutIds.room_audience_list_pan :
                LayoutIds.room_audience_list_pan_landscape;
        // The layout is inflated with attachToRoot false and then added explicitly below, after it
        // has been set to GONE, so the panel starts hidden.
        panelView = (ViewGroup) LayoutInflater.from(holder.getContext()).inflate(layoutId, holder, false);
        panelView.setVisibility(View.GONE);
        loadingView = panelView.findViewById(ResourceIds.loading);
        emptyView = panelView.findViewById(ResourceIds.empty_view);
        holder.addView(panelView);

        titleView = (TextView) panelView.findViewById(ResourceIds.list_pan_title);
        recyclerView = (RecyclerView) panelView.findViewById(ResourceIds.recycle_view);
    }


    /**
     * 拉取用户列表
     */
    public final void loadUsers() {
        // Marking the request in flight here blocks any further scroll-triggered loads until the
        // callback clears it.
        loadingView.setVisibility(View.VISIBLE);
        // adapter.totalCount acts as the page index. UserListCallback treats 0 as the first page
        // and raises it by 1 after each page that is not the last.
        uiComponent.getAudienceAdapter().queryUserList(uiComponent.getOwnerId(), adapter.totalCount, new UserListCallback(this));
    }

    /**
     * Throws a RuntimeException if the audience adapter has no panel config yet. Resetting before
     * showing clears the previous session's items, and loading is deferred by 300 ms through
     * TaskScheduler.
     */
    public void show(AudienceClickListener clickListener) {
        adapter.config = uiComponent.getAudienceAdapter().getPanConfig();
        if (adapter.config == null) {
            throw new RuntimeException("you should call build function first!");
        }
        adapter.reset();
        adapter.setClickListener(clickListener);
        panelView.setVisibility(View.VISIBLE);
        //加载列表
        TaskScheduler.postDelayed(this, new LoadUsersTask(this), 300);

        // Sends one exposure event for every call to show().
        EventBuilder eventBuilder = uiComponent.getAudienceAdapter().getDataReporter().newEvent();
        eventBuilder.setTag("room_page");
        eventBuilder.setSubCategory("直播间");
        eventBuilder.setName("user_list");
        eventBuilder.setMessage("用户列表");
        eventBuilder.setKey("view");
        eventBuilder.setValue("用户列表曝光一次");
        eventBuilder.send();
    }


    /**
     * Hiding the loading view also clears the in-flight flag, so a later show() can load through
     * scrolling again.
     */
    public void hide() {
        panelView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        adapter.reset();
    }

    /**
     * %s renders the int as plain decimal, so a count of 12 produces "12位在线观众".
     */
    public void setOnlineCount(int count) {
        String onlineText = String.format("%s位在线观众", count);
        titleView.setText(onlineText);
    }

    /**
     * Users already in the list, by equals, are logged and skipped.
     */
    public void addUser(AudienceInfo user) {
        if (adapter.getItems().contains(user)) {
            uiComponent.getLog().i("RoomListPanView", "user in list pan!");
            return;
        }
        int rankCount = uiComponent.getModel().getRankUsers().size();
        // When the list is empty or shorter than the rank block, the user is appended and the
        // whole list refreshed. Otherwise the user goes right after the rank users.
        if (adapter.getItemCount() == 0 || adapter.getItemCount() < rankCount) {
            adapter.getItems().add(user);
            adapter.notifyDataSetChanged();
        } else {
            // For example, with 3 rank users and 10 items, the user is inserted at 3, giving 11
            // items, and notifyItemRangeChanged(4, 7) rebinds the shifted rows.
            adapter.getItems().add(rankCount, user);
            adapter.notifyItemInserted(rankCount);
            if (adapter.getItemCount() > rankCount + 1) {
                adapter.notifyItemRangeChanged(rankCount + 1, adapter.getItemCount() - rankCount - 1);
            }
        }
    }

    /**
     * This reads the model's current rank users, so it must run before the model is updated, or
     * the old rank entries would stay in the list.
     */
    public void setRankUsers(List<AudienceInfo> rankUsers) {
        adapter.getItems().removeAll(uiComponent.getModel().getRankUsers());
        adapter.getItems().addAll(0, rankUsers);
        adapter.notifyDataSetChanged();
    }
}
