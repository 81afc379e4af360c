/*
 * Sets up the search bar and broadcasts its state so the label list can hide during a search.
 * Focus changes, through SearchFocusListener, and text changes, through SearchQueryListener, both
 * end up as a SearchViewFocusEvent that carries the focus and the text. The text is also stored in
 * the presenter so that later focus events can include it. The bar is visible only when the latest
 * NetworkStatusEvent received reported a connection.
 */
package live.label.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import live.label.R
import app.label.bean.LabelSearchBean
import app.label.event.NetworkStatusEvent
import app.label.event.SearchViewFocusEvent
import presenter.SearchBarPresenter
import util.EventBusUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchHolder(rootView: ViewGroup) : BaseView<LabelSearchBean, SearchBarPresenter>(rootView) {
    private var emptyView: View? = null
    private var searchView: SearchView? = null

    init {
        presenter = SearchBarPresenter(this)
    }

    /**
     * Uses the last text stored by notifyQueryChanged, or an empty string when there is no
     * presenter.
     */
    internal fun notifySearchChanged(hasFocus: Boolean) {
        val searchText = presenter?.getSearchText() ?: ""
        EventBusUtil.post(SearchViewFocusEvent(hasFocus, searchText))
    }

    /**
     * The event carries the new query itself, so the order of these two calls does not affect it.
     */
    internal fun notifyQueryChanged(hasFocus: Boolean, query: String) {
        EventBusUtil.post(SearchViewFocusEvent(hasFocus, query))
        presenter?.setSearchText(query)
    }

    /**
     * Returns true only when the bar had focus and was reset. If the text was not already empty,
     * clearing the query reports an empty text through SearchQueryListener, and with focus already
     * cleared this lets the label list show again.
     */
    override fun isAvailable(): Boolean {
        if (searchView?.hasFocus() == true) {
            searchView?.clearFocus()
            searchView?.setQuery("", false)
            return true
        }
        return false
    }

    override fun onCreate(context: Context) {
        super.onCreate(context)
        val stub = rootView.findViewById<ViewStub>(R.id.search_stub)
        // 设置布局资源
        stub.layoutResource = R.layout.label_search_view
        // 加载布局并获取填充后的视图
        emptyView = stub.inflate()
        emptyView?.apply {
            val searchEditTV = findViewById<SearchView>(R.id.search_edit)
            searchEditTV?.apply {
                this@SearchHolder.searchView = this
                // 设置聚焦监听器
                setOnQueryTextFocusChangeListener(SearchFocusListener(this@SearchHolder))
                // 设置文本变化监听器
                setOnQueryTextListener(SearchQueryListener(this, this@SearchHolder))

                var searchTV: TextView? = null
                var closeIv: ImageView? = null
                // 尝试通过ID获取系统搜索视图中的TextView
                val textViewID = this.context.getResources().getIdentifier("android:id/search_src_text", null, null)
                searchTV = findViewById<TextView>(textViewID)
                // 检查是否成功获取TextView
                searchTV?.let {
                    // 设置hint文字颜色
                    it.setHintTextColor(it.context.getResources().getColor(R.color.hint_color))
                    // A text size set this way is in sp.
                    it.textSize = 14f
                    it.setPadding(0,0,0,0)
                }
                val closeId =
                    this.context.getResources().getIdentifier("android:id/search_close_btn", null, null)
                closeIv = findViewById<ImageView?>(closeId)
                // Clears only the close button's background; its image stays.
                closeIv?.background = null
            }
        }
        EventBusUtil.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkStatusEvent(event: NetworkStatusEvent) {
        if (event.isConnected) {
            emptyView?.visibility = View.VISIBLE
        } else {
            emptyView?.visibility = View.GONE
        }
    }

    override fun bindData(data: LabelSearchBean) {

    }
}
