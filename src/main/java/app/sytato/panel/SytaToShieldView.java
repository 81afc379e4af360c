/*
 * Shield-list panel: a search box, a RecyclerView of anchors inside a TwinklingRefreshLayout, a
 * full-screen loading view and an empty or error tip. It starts in the loading state, and
 * setViewModel must run before results arrive, since it creates the ShieldListAdapter that
 * showFriendsResult reads. showFriendsResult ends the refresh, shows the list, and updates
 * hasMore, the tip and the adapter. Search text comes from SearchInputListener into search, which
 * either restores the stored panel data or starts an anchor search with refresh and load-more off.
 */
package app.sytato.panel;

import android.content.Context;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tencent.kaibo.openlive.bean.FriendsListResultType;
import com.tencent.kaibo.openlive.bean.FriendsListType;
import com.tencent.kaibo.openlive.view.LoadingView;
import com.tencent.qqlive.protocol.pb.SearchAnchorType;

import app.sytato.list.ShieldListAdapter;
import app.sytato.viewmodel.BaseSytaToViewModel;
import app.live.model2.FriendsListQuery;
import app.live.model2.MicShieldConfig;
import app.live.room.LiveUiHelper;
import app.report.click.ClickReporter;
import app.res4.R;
import live.sytato.anchor.AnchorSytaToInfo;
import live.sytato.anchor.SytaToAnchorListData;

import java.util.ArrayList;

public class SytaToShieldView extends RelativeLayout {

    public TwinklingRefreshLayout refreshLayout;
    public RecyclerView friendsList;
    public ShieldListAdapter adapter;
    /**
     * Only FULL (false) and PART (true) results change this. ShieldViewRefreshListener reads it to decide
     * whether to load more.
     */
    public Boolean hasMore = true;
    public BaseSytaToViewModel viewModel;
    public View emptyLayout;
    public SearchView searchView;
    public LoadingView loadingView;
    public LoadingView footerLoadingView;
    public LoadingView listLoading;
    public ImageView tipsImage;
    public TextView tipsText;
    /**
     * Kept so that resetRefresh can restore load-more to the current search state after each
     * result.
     */
    private boolean refreshEnabled = true;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch in the panel hides the soft keyboard and clears search focus before normal
        // dispatch.
        hideKeyboard(getWindowToken());
        return super.dispatchTouchEvent(ev);
    }

    public interface CloseListener {
        void onClose();
    }

    public void setClickListener(CloseListener clickListener) {
        this.clickListener = clickListener;
    }

    public CloseListener clickListener;

    /**
     * Each call builds a new adapter for the given model and attaches it to the list.
     */
    public void setViewModel(BaseSytaToViewModel viewModel) {
        this.viewModel = viewModel;

        adapter = new ShieldListAdapter(this.viewModel);
        friendsList.setAdapter(adapter);
    }

    public SytaToShieldView(Context context) {
        this(context, null);
    }

    public SytaToShieldView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SytaToShieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * These static accessors let the listener and provider classes in this package reach the
     * view's state.
     */
    public static void searchOf(SytaToShieldView view, String text) {
        view.search(text);
    }

    public static Boolean getHasMore(SytaToShieldView view) {
        return view.hasMore;
    }

    public static ShieldListAdapter getAdapter(SytaToShieldView view) {
        return view.adapter;
    }

    public static LoadingView getFooterLoadingView(SytaToShieldView view) {
        return view.footerLoadingView;
    }

    public static LoadingView getLoadingView(SytaToShieldView view) {
        return view.loadingView;
    }

    public static BaseSytaToViewModel getViewModel(SytaToShieldView view) {
        return view.viewModel;
    }

    public final void initView(Context context) {

        // The views are looked up before showLoading uses them, and refreshLayout must exist
        // before initRefreshListeners sets the header and footer.
        LayoutInflater.from(context).inflate(R.layout.link_mic_shield, this, true);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refresh_layout);
        friendsList = (RecyclerView) findViewById(R.id.friends_list);
        emptyLayout = findViewById(R.id.empty_layout);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        friendsList.setLayoutManager(layoutManager);

        listLoading = (LoadingView) findViewById(R.id.list_loading);
        listLoading.setAnimationRepeatCount(Animation.INFINITE);

        tipsImage = (ImageView) findViewById(R.id.tips_img);
        tipsText = (TextView) findViewById(R.id.tips_text);
        // The panel opens in the loading state; the first showFriendsResult swaps the list in.
        showLoading();

        initRefreshListeners(context);

        SearchViewHelper helper = new SearchViewHelper();
        searchView = findViewById(R.id.search_edit);
        helper.configureSearchView(getContext(), searchView, new SearchInputListener(this));

        findViewById(R.id.back).setOnClickListener(view -> {
            ClickReporter.getInstance().reportClick(view);
            if (clickListener != null) {
                clickListener.onClose();
            }
        });
    }

    public final void showContent() {
        refreshLayout.setVisibility(VISIBLE);
        listLoading.stop();
        listLoading.setVisibility(GONE);
    }

    public final void search(String value) {
        // value must not be null; trimming makes a blank query such as two spaces count as empty.
        value = value.trim();
        if (TextUtils.isEmpty(value)) {
            // empty query: go back to the full list
            SytaToAnchorListData data = viewModel.getPanelInfo();
            if (data != null) {
                viewModel.onPanelInfoReady(data, 0, null);
                setRefreshEnabled(true);
            }
        }else {
            // Turned off first so that neither pull gesture runs while search results are shown;
            // resetRefresh keeps load-more off for them too.
            setRefreshEnabled(false);
            viewModel.searchAnchors(value, SearchAnchorType.SEARCH_ANCHOR_TYPE_SHIELD);
        }
    }


    public final void initRefreshListeners(Context context) {
        refreshLayout.setOnRefreshListener(new ShieldViewRefreshListener(this));

        // Both loading views are created in code; the providers hand them to the layout through
        // getView.
        loadingView = new LoadingView(context);
        footerLoadingView = new LoadingView(context);

        refreshLayout.setBottomView(new FooterViewProvider(this));
        refreshLayout.setHeaderView(new HeaderViewProvider(this));
    }

    public void showFriendsResult(FriendsListQuery query, ArrayList<AnchorSytaToInfo> friendsList) {
        // Runs for every result, error or not, so the list shows and load-more follows
        // refreshEnabled.
        resetRefresh();

        if (query.resultType == FriendsListResultType.ERROR) {
            String errorMsg = LiveUiHelper.formatNameWithCount(query.pageSize, query.cursor, R.string.link_mic_network_error);
            // With no rows yet, an error fills the empty layout with a network-error tip; with
            // rows already shown it only shows a toast, and the rows and hasMore stay as they
            // were.
            if (adapter.getItemCount() == 0) {
                tipsImage.setImageResource(R.drawable.network_error);
                tipsText.setText(errorMsg);
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                LiveUiHelper.showToast(errorMsg);
            }
            return;
        }

        if (query.resultType == FriendsListResultType.FULL) {
            hasMore = false;
        } else if (query.resultType == FriendsListResultType.PART) {
            hasMore = true;
        }

        // The parameter hides the friendsList field, so this checks the incoming list; a null or
        // empty list gets shield-list wording for the SHIELD list type and no-search-result
        // wording otherwise.
        if (friendsList == null || friendsList.isEmpty()) {
            tipsImage.setImageResource(R.drawable.default_empty);
            if (query.listType == FriendsListType.LIST_LIVE_MIC_ANCHOR_LIST_TYPE_SHIELD) {
                tipsText.setText(R.string.link_mic_shield_null);
            } else {
                tipsText.setText(R.string.link_mic_no_search_anchor);
            }
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }

        // Called for empty and null lists too, so the adapter always receives the latest result.
        adapter.setData(true, friendsList, query.listType);
    }

    /**
     * The reverse of showContent: hides the list and the tip and runs the infinite loading
     * animation.
     */
    public final void showLoading() {
        refreshLayout.setVisibility(GONE);
        emptyLayout.setVisibility(View.GONE);
        listLoading.start();
        listLoading.setVisibility(VISIBLE);
    }

    public final void resetRefresh() {
        showContent();
        refreshLayout.h();
        refreshLayout.g();
        // Load-more comes back on with every result unless refresh is switched off, as during a
        // search. ShieldViewRefreshListener turns it off again when hasMore is false.
        refreshLayout.setEnableLoadmore(refreshEnabled);
    }

    public void onShieldUpdated(MicShieldConfig shield) {
        // Acts only for an enabled config with micIndex of 0 or more once an adapter exists; the
        // empty tip appears when no rows remain, and nothing here hides it when rows are left.
        if (shield.enabled && shield.micIndex >= 0 && adapter != null) {
            adapter.updateItem(shield);

            int itemCount = adapter.getItemCount();
            if (itemCount == 0) {
                tipsImage.setImageResource(R.drawable.default_empty);
                tipsText.setText(R.string.link_mic_shield_null);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void setRefreshEnabled(boolean enabled) {
        // Stored first so that later resetRefresh calls keep load-more in line with this choice.
        refreshEnabled = enabled;
        refreshLayout.setEnableRefresh(enabled);
        refreshLayout.setEnableLoadmore(enabled);
    }

    public final void hideKeyboard(IBinder bind) {
        // A null token, as before the view is attached to a window, makes this do nothing.
        if (bind != null) {
            InputMethodManager manager = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(bind, 0);
            if (searchView != null) {
                searchView.clearFocus();
            }
        }
    }


}
