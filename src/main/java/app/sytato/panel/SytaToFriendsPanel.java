/*
 * Builds the panel for picking anchors to link with: an online/recent tab bar, a search box, a
 * pull-to-refresh list and an empty or error view. The constructor inflates the layout and starts
 * in the loading state. bindPresenter must come next to attach the BaseSytaToViewModel and create
 * the list adapter, because the tab and search handlers use the presenter directly. Tab changes,
 * retries and searches ask the presenter for data, and results come back through
 * showFriendsResult. That method ends the loading state, tracks hasMore and fills either the list
 * or the empty view. A search turns off refresh, load-more and the empty-view retry until the
 * query is cleared.
 */
package app.sytato.panel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tencent.ilive.linkmicoperatecomponent_interface.PelraRiaClickListener;
import com.tencent.kaibo.openlive.bean.FriendsListResultType;
import com.tencent.kaibo.openlive.bean.FriendsListType;
import com.tencent.kaibo.openlive.view.LoadingView;
import com.tencent.kaibo.openlive.view.MiviRexFriendsSelectedListView;
import com.tencent.qqlive.protocol.pb.LiveMicAnchorListType;
import com.tencent.qqlive.protocol.pb.SearchAnchorType;
import com.tencent.videolite.android.basiccomponent.ui.TabLayout;

import app.live.room.LiveUiHelper;
import live.sytato.anchor.AnchorSytaToInfo;
import live.sytato.anchor.SytaToAnchorListData;
import live.sytato.anchor.SytaToAnchorListView;
import app.sytato.list.SytaToInviteAdapter;
import app.live.model2.FriendsListQuery;
import app.sytato.viewmodel.BaseSytaToViewModel;
import app.sytato.viewmodel.MiviRexViewModel;
import app.privacy.links.DrawableResources;
import app.res.LayoutResources;
import app.res4.StringResources;
import app.res4.ViewIds;
import app.live.api.log.Logger2;
import app.player.lyrics.LyricManager;
import app.report.click.ClickReporter;

import java.util.ArrayList;

public class SytaToFriendsPanel extends RelativeLayout {

    public TwinklingRefreshLayout refreshLayout;
    public RecyclerView friendsList;
    public View emptyLayout;
    public ImageView tipsImage;
    public TextView tipsText;
    public TabLayout tabLayout;
    /**
     * Starts true. Only FULL and PART results change it, and it is read through getHasMore.
     */
    public Boolean hasMore = true;
    public SearchView searchView;
    public LoadingView listLoading;
    public PanelListener listener;
    public LoadingView headerLoadingView;
    public LoadingView bottomLoadingView;
    public BaseSytaToViewModel presenter;
    public LifecycleOwner lifecycleOwner;
    public SytaToInviteAdapter friendsAdapter;
    /**
     * Defaults to LINK_MIC_ENTRANCE and reaches the list adapter only inside bindPresenter, so
     * setOperateType must be called before bindPresenter for the rows to get the type.
     */
    public PelraRiaClickListener.OperateType operateType;
    public MiviRexFriendsSelectedListView selectedAnchorList;

    /**
     * 面板回调接口
     */
    public interface PanelListener {
        void onPanelClosed();

        void onSettingClicked();
    }

    public SytaToFriendsPanel(Context context) {
        super(context);
        operateType = PelraRiaClickListener.OperateType.LINK_MIC_ENTRANCE;
        initViews(context);
    }

    // Accessors used by the search, refresh and loading view helpers of this panel.
    public static void doSearch(SytaToFriendsPanel panel, String content) {
        panel.search(content);
    }

    public static Boolean getHasMore(SytaToFriendsPanel panel) {
        return panel.hasMore;
    }

    public static SytaToInviteAdapter getFriendsAdapter(SytaToFriendsPanel panel) {
        return panel.friendsAdapter;
    }

    public static LoadingView getBottomLoadingView(SytaToFriendsPanel panel) {
        return panel.bottomLoadingView;
    }

    public static LoadingView getHeaderLoadingView(SytaToFriendsPanel panel) {
        return panel.headerLoadingView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any finger move over the panel, including list scrolling, hides the soft keyboard and
        // clears focus from the search box. The event is still passed on unchanged.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            hideKeyboard(getWindowToken());
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 设置面板关闭接口回调
     */
    public void setOnPanelListener(@NonNull PanelListener listener) {
        this.listener = listener;
        // selectedAnchorList is looked up in initViews, which the constructor runs, so this works
        // right after construction.
        selectedAnchorList.setOnPanelListener(listener);
    }

    public void setOperateType(PelraRiaClickListener.OperateType operateType) {
        this.operateType = operateType;
        // Only the multi-video link type shows the selected-anchor strip. Every other type hides
        // it.
        if (operateType == PelraRiaClickListener.OperateType.LINK_MULTI_VIDEO_LINK) {
            selectedAnchorList.setVisibility(VISIBLE);
        } else {
            selectedAnchorList.setVisibility(GONE);
        }
    }

    public static BaseSytaToViewModel getPresenter(SytaToFriendsPanel panel) {
        return panel.presenter;
    }

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(LayoutResources.friends_list_panel, this, true);
        refreshLayout = findViewById(ViewIds.refresh_layout);
        friendsList = findViewById(ViewIds.friends_list);
        selectedAnchorList = findViewById(ViewIds.selected_anchor_group);

        // 设置按钮点击事件
        findViewById(ViewIds.link_mic_setting).setOnClickListener(v -> {
            ClickReporter.getInstance().onViewClicked(v);
            if (listener != null) {
                listener.onSettingClicked();
            }
        });

        // tab 初始化
        initTabs();

        emptyLayout = findViewById(ViewIds.empty_layout);
        tipsImage = findViewById(ViewIds.tips_img);
        tipsText = findViewById(ViewIds.tips_text);
        listLoading = findViewById(ViewIds.list_loading);
        listLoading.setAnimationRepeatCount(ValueAnimator.INFINITE);
        // showLoading uses refreshLayout, emptyLayout and listLoading, so it must come after all
        // three are looked up. The panel stays in this state until the first finishRefresh.
        showLoading();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        friendsList.setLayoutManager(layoutManager);

        emptyLayout.setOnClickListener(v -> {
            ClickReporter.getInstance().onViewClicked(v);
            // Does nothing before bindPresenter. Otherwise it re-requests the current list type
            // and returns to the spinner. While a search is active, the view is not clickable,
            // because setRefreshEnabled(false) cleared that flag.
            if (presenter != null) {
                presenter.requestFriendsInfo();
                showLoading();
                emptyLayout.setVisibility(GONE);
            }
        });

        initRefresh(context);

        SearchViewHelper searchHelper = new SearchViewHelper();
        searchView = findViewById(ViewIds.search_edit);
        searchHelper.configureSearchView(getContext(), searchView, new TextCallbackAdapter(this));
    }

    public void refreshCurrentTab() {
        // Sets the list type from the selected tab without requesting data.
        presenter.setAnchorListType(toListType(tabLayout.getCurrentSelected()));
    }

    public final void showLoading() {
        refreshLayout.setVisibility(GONE);
        emptyLayout.setVisibility(GONE);
        listLoading.start();
        listLoading.setVisibility(VISIBLE);
    }

    /**
     * Leaves emptyLayout alone, so showFriendsResult decides whether it shows.
     */
    public final void hideLoading() {
        refreshLayout.setVisibility(VISIBLE);
        listLoading.stop();
        listLoading.setVisibility(GONE);
    }

    public void bindPresenter(BaseSytaToViewModel v, LifecycleOwner owner) {
        lifecycleOwner = owner;
        this.presenter = v;
        // Each call builds a new adapter and replaces the list's current one.
        friendsAdapter = new SytaToInviteAdapter(lifecycleOwner, this.presenter);
        friendsAdapter.setOperateType(operateType);
        friendsList.setAdapter(friendsAdapter);
        // Only a MiviRexViewModel feeds the selected-anchor strip. Other presenters leave it
        // unbound.
        if (v instanceof MiviRexViewModel) {
            MiviRexViewModel miviRexViewModel = (MiviRexViewModel) presenter;
            selectedAnchorList.bind(miviRexViewModel, lifecycleOwner);
        }
    }

    public final void search(String content) {
        // content must not be null. Surrounding spaces are dropped, so a query of only spaces
        // counts as empty.
        content = content.trim();
        if (TextUtils.isEmpty(content)) {
            // Empty query: restore the unfiltered anchor list
            SytaToAnchorListData panelInfo = presenter.getPanelInfo();
            // Clearing the query replays the cached panel info through onPanelInfoReady and turns
            // refresh back on. With no cached info nothing changes and refresh stays off.
            if (panelInfo != null) {
                presenter.onPanelInfoReady(panelInfo, 0, null);
                SytaToAnchorListView panel = LyricManager.getInstance().getEngine().getServiceManager().getService(SytaToAnchorListView.class);
                panel.setRefreshing(true);
                setRefreshEnabled(true);
            }
        } else {
            setRefreshEnabled(false);
            // Tab 0 searches online anchors; any other tab searches recent ones.
            SearchAnchorType type = tabLayout.getCurrentSelected() == 0 ? SearchAnchorType.SEARCH_ANCHOR_TYPE_ONLINE : SearchAnchorType.SEARCH_ANCHOR_TYPE_RECENT;
            presenter.searchAnchors(content, type);
        }
    }

    public final void initTabs() {
        tabLayout = findViewById(ViewIds.tab_title);
        tabLayout.addTab(getResources().getString(StringResources.link_mic_anchor_online));
        tabLayout.addTab(getResources().getString(StringResources.link_mic_anchor_recently));
        tabLayout.setOnTabSelectedListener(p -> {
            LiveMicAnchorListType type = toListType(p);
            // Reselecting the tab whose type is already set sends no request.
            if (presenter.getAnchorListType() == type) {
                return;
            }
            presenter.setAnchorListType(type);
            presenter.requestFriendsInfo();
        });
    }

    public void showFriendsResult(FriendsListQuery result, ArrayList<AnchorSytaToInfo> friends) {
        finishRefresh();
        // With no rows yet, the error text and image fill the empty view. If rows exist, they stay
        // and the error is logged and shown as a toast. Either way the method returns before
        // hasMore or the items change.
        if (result.resultType == FriendsListResultType.ERROR) {
            String tips = LiveUiHelper.formatNameWithCount(result.pageSize, result.cursor, StringResources.link_mic_network_error);
            if (friendsAdapter.getItemCount() == 0) {
                tipsImage.setImageResource(DrawableResources.network_error);
                tipsText.setText(tips);
                emptyLayout.setVisibility(VISIBLE);
            } else {
                Logger2.getInstance().report("开播助手查询连麦列表失败提示", "SytaToFriendsPanelView", tips);
                LiveUiHelper.showToast(tips);
            }
            return;
        }

        // Result types other than FULL and PART leave hasMore as it was.
        if (result.resultType == FriendsListResultType.FULL) {
            hasMore = false;
        } else if (result.resultType == FriendsListResultType.PART) {
            hasMore = true;
        }
        if (friends == null || friends.isEmpty()) {
            tipsImage.setImageResource(DrawableResources.default_empty);
            // The empty message follows listType: SHOW gives the no-online text, RECENT the
            // no-recent text, and any other type the no-search-result text.
            if (result.listType == FriendsListType.LIST_LIVE_MIC_ANCHOR_LIST_TYPE_SHOW) {
                tipsText.setText(StringResources.link_mic_no_online_anchor);
            } else if (result.listType == FriendsListType.LIST_LIVE_MIC_ANCHOR_LIST_TYPE_RECENT) {
                tipsText.setText(StringResources.link_mic_no_recent_anchor);
            } else {
                tipsText.setText(StringResources.link_mic_no_search_anchor);
            }
            emptyLayout.setVisibility(VISIBLE);
        } else {
            emptyLayout.setVisibility(GONE);
        }
        // Also runs for null or empty results, after the empty view has been shown.
        friendsAdapter.setItems(true, friends);
    }

    public final LiveMicAnchorListType toListType(int index) {
        // Index 0 gives SHOW and any other index gives RECENT, matching the order of the tabs
        // added in initTabs.
        return index == 0 ? LiveMicAnchorListType.LIVE_MIC_ANCHOR_LIST_TYPE_SHOW : LiveMicAnchorListType.LIVE_MIC_ANCHOR_LIST_TYPE_RECENT;
    }

    public final void finishRefresh() {
        // Hides the spinner first, which makes refreshLayout visible again.
        hideLoading();
        refreshLayout.h();
        refreshLayout.g();
        // Load-more is turned back on after every result, except while a search has refresh
        // switched off (setRefreshEnabled also sets the empty view's clickable state).
        refreshLayout.setEnableLoadmore(emptyLayout.isClickable());
    }

    public final void initRefresh(Context context) {
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        headerLoadingView = new LoadingView(context);
        bottomLoadingView = new LoadingView(context);
        // The refresh listener and both pull views are built around this panel. The two
        // LoadingViews made above are reached through getHeaderLoadingView and
        // getBottomLoadingView.
        refreshLayout.setBottomView(new PullHeaderHandler(this));
        refreshLayout.setHeaderView(new PullFooterHandler(this));
    }

    public final void setRefreshEnabled(boolean enabled) {
        refreshLayout.setEnableRefresh(enabled);
        refreshLayout.setEnableLoadmore(enabled);
        // The empty view's clickable flag also records whether refresh is on, and finishRefresh
        // reads it back when restoring load-more.
        emptyLayout.setClickable(enabled);
    }

    /**
     * 隐藏键盘
     */
    public final void hideKeyboard(IBinder iBinder) {
        // A null token, such as when the panel is not attached to a window, skips both hiding the
        // keyboard and clearing focus.
        if (iBinder != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(iBinder, 0);
            if (searchView != null) {
                searchView.clearFocus();
            }
        }
    }
}
