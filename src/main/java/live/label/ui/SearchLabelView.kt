/*
 * Result panel for label text search. onCreate inflates the list layout from a ViewStub, attaches
 * a SearchAdapter built over the labels list to the RecyclerView, then registers on the event bus.
 * A SearchViewFocusEvent stores the text in the TextSearchPresenter and the adapter.
 * onSearchTextChanged then hides the panel, shows the offline state or starts a search. Results
 * come back through bindData, which posts a LabelListUpdater. A tapped row is posted as
 * SearchListItemSelectedEvent and also passed to the result consumer.
 */
package live.label.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.label.R
import app.live.label.adapter.SearchAdapter
import app.label.bean.SearchLabelListBean
import app.label.event.SearchListItemSelectedEvent
import app.label.event.SearchViewFocusEvent
import presenter.TextSearchPresenter
import util.EventBusUtil
import app.common.NetworkUtils
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Desc: 搜索标签的界面
 */
class SearchLabelView(
    rootView: ViewGroup,
) : BaseView<SearchLabelListBean, TextSearchPresenter>(rootView) {
    private var searchLayout: View? = null
    var recyclerView: RecyclerView? = null
    /**
     * This is set in onCreate before EventBus registration, so events delivered by the bus find it
     * initialized.
     */
    lateinit var listAdapter: SearchAdapter
    var emptyTextView: TextView? = null
    var emptyImageView: ImageView? = null
    var refreshTextView: TextView? = null

    /**
     * This list is shared with listAdapter and LabelListUpdater, and onLabelClicked reads it by
     * index.
     */
    val labels = mutableListOf<LabelInfo>()

    init {
        presenter = TextSearchPresenter(this)
    }

    fun clearLabels() {
        labels.clear()
    }

    override fun onCreate(context: Context) {
        super.onCreate(context)
        // There is no null check, so the stub must be in rootView. onCreate must also run only
        // once, because an inflated ViewStub leaves the hierarchy and a second lookup returns
        // null.
        val stub = rootView.findViewById<ViewStub>(R.id.search_label_list_stub)
        stub.layoutResource = R.layout.search_label_list
        searchLayout = stub.inflate()
        listAdapter = SearchAdapter(labels).apply {
            listener = PositionClickListener(this@SearchLabelView)
        }
        searchLayout?.run {
            findViewById<RecyclerView>(R.id.search_label_list)?.apply {
                recyclerView = this
                layoutManager = LinearLayoutManager(context)
                adapter = listAdapter
            }
            emptyTextView = findViewById(R.id.tv_no_content)
            emptyImageView = findViewById(R.id.iv_no_content)
            // the click listener goes on the whole search layout, not on the refresh text
            refreshTextView = findViewById<TextView>(R.id.tv_refresh)?.also {
                // Inside also, `this` and setOnClickListener refer to searchLayout from run, not
                // the TextView, and `context` resolves to that layout's context.
                setOnClickListener(KeywordClickListener(this, this@SearchLabelView, context))
            }
        }
        // Registration comes last, so the views and adapter exist before any event handler runs.
        EventBusUtil.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the default EventBus would keep this view as a subscriber after it is
        // destroyed.
        EventBusUtil.unregister(this)
    }

    /**
     * This runs on the main thread, so it can touch views directly. The keyword goes to the
     * presenter and to the adapter before the panel is updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchViewFocusEvent(event: SearchViewFocusEvent) {
        presenter?.setSearchKeyword(event.searchText)
        listAdapter.keyword = event.searchText
        onSearchTextChanged(event.searchText)
    }

    fun setEmptyVisibility(visibility: Int) {
        emptyImageView?.visibility = visibility
        emptyTextView?.visibility = visibility
    }

    /**
     * View.post queues LabelListUpdater on the UI thread. If searchLayout is null because onCreate
     * has not run, the data is dropped.
     */
    override fun bindData(data: SearchLabelListBean) {
        searchLayout?.post(LabelListUpdater(this, data))
    }


    fun onSearchTextChanged(searchText: String) {
        // Empty text hides the whole panel and clears any earlier results.
        if (searchText.isNullOrEmpty()) {
            searchLayout?.visibility = View.GONE
            clearLabels()
        } else {
            searchLayout?.visibility = View.VISIBLE
            // Offline, no request is made. The list is hidden, and the empty views show the
            // no-network text and image with the refresh text.
            if (!NetworkUtils.isNetworkAvailable(context)) {
                setEmptyVisibility(View.VISIBLE)
                refreshTextView?.visibility = View.VISIBLE
                recyclerView?.visibility = View.GONE
                showEmptyState(true)
            } else {
                // Online, the empty views are hidden and the presenter starts the request.
                // LabelListUpdater later sets the list's visibility from the result.
                setEmptyVisibility(View.GONE)
                presenter?.searchByText(searchText)
            }
        }
    }

    /**
     * The flag picks either the no-network or the no-content string and image; labels is emptied
     * in both cases.
     */
    fun showEmptyState(isNoNetwork: Boolean) {
        if (isNoNetwork) {
            emptyTextView?.text = context.resources.getString(R.string.live_label_no_network)
            emptyImageView?.setImageResource(R.drawable.no_network_img)
        } else {
            emptyTextView?.text = context.resources.getString(R.string.live_label_no_content)
            emptyImageView?.setImageResource(R.drawable.no_content_img)
        }
        clearLabels()
    }

    /**
     * pos must be below labels.size or this throws IndexOutOfBoundsException. The label is both
     * posted on the bus and sent to the consumer.
     */
    fun onLabelClicked(pos: Int) {
        EventBusUtil.post(SearchListItemSelectedEvent(labels[pos]))
        notifyLabel(labels[pos])
    }

}
