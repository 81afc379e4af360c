/*
 * Shows a label picker with a category list and a label list, inflated from a view stub in
 * onCreate. Both adapters hold the same list instances this holder owns, so each update changes
 * those lists in place and then calls notifyDataSetChanged. Category clicks go to the presenter's
 * loadLabels, label clicks to notifyLabel, and new data comes in through bindData. EventBus events
 * control visibility: network status events reload and show the panel, and search focus events
 * hide it while the search bar is in use. onCreate must run before bindData or the adapter
 * getters, because the adapters are lateinit.
 */
package live.label.ui

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.CateInfo
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo
import app.resources2.ItemClickListener
import live.label.R
import app.live.label.adapter.CategoryAdapter
import app.live.label.adapter.LabelAdapter
import app.label.bean.LabelListBean
import app.label.event.NetworkStatusEvent
import app.label.event.SearchViewFocusEvent
import presenter.LabelListPresenter
import util.EventBusUtil
import app.report.click.ClickReporter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LabelListHolder(rootView: ViewGroup) : BaseView<LabelListBean?, LabelListPresenter>(rootView) {
    private var emptyView: View? = null
    private var categoryRecycler: RecyclerView? = null
    private var labelRecycler: RecyclerView? = null
    private lateinit var categoryListAdapter: CategoryAdapter
    private lateinit var labelListAdapter: LabelAdapter
    /**
     * The adapter receives this exact list instance, and bindData() changes it in place. Assigning
     * a new list would leave the adapter showing the old one.
     */
    private var categories = mutableListOf<CateInfo>()
    /**
     * Same rule as categories: LabelAdapter keeps this instance, and bindData clears and refills
     * it on every non-null update.
     */
    private var labels = mutableListOf<LabelInfo>()
    private var listContainer: View? = null
    private var noNetworkGroup: View? = null

    /**
     * The presenter is created at construction, before onCreate, so the click listeners and event
     * handlers set up there can reach it.
     */
    init {
        presenter = LabelListPresenter(this)
    }

    override fun onCreate(context: Context) {
        super.onCreate(context)
        // ViewStub.inflate replaces the stub in the hierarchy, so this lookup finds it only on the
        // first onCreate.
        val stub = rootView.findViewById<ViewStub>(R.id.label_list_stub)
        stub.setLayoutResource(R.layout.label_list)
        emptyView = stub.inflate()
        
        // 初始化分类适配器
        categoryListAdapter = CategoryAdapter(categories).apply {
            // Positions index categories directly, which holds because the adapter shows this same
            // list. selectedPosition below is the adapter's own field, reached through apply. The
            // full category notify redraws both the old and the new selected row.
            listener = object : ItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // 更新选中状态，并加载该分类的标签
                    selectedPosition = position
                    presenter?.loadLabels(categories[position])
                    // 刷新整个分类列表
                    categoryListAdapter.notifyDataSetChanged()
                    // 更新右侧标签列表
                    labelListAdapter.notifyDataSetChanged()
                }
            }
        }
        
        // 初始化标签适配器
        labelListAdapter = LabelAdapter(labels).apply {
            // Label positions index labels, the list LabelAdapter shows.
            listener = object : ItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // 选中的标签交给结果监听
                    notifyLabel(labels[position])
                }
            }
        }
        
        // Safe calls skip any view missing from the inflated layout; the matching field then stays
        // null, and later visibility changes on it do nothing.
        emptyView?.let {
            val iconIV = it.findViewById<ImageView>(R.id.iv_icon)
            iconIV?.setImageResource(R.drawable.label_list_title_icon)
            
            val labelListTitle = it.findViewById<TextView>(R.id.tv_title)
            labelListTitle?.text = context.resources.getString(R.string.live_label_list_title)

            // 初始化分类列表
            val categoryList = it.findViewById<RecyclerView>(R.id.category_list)
            categoryList?.let { recyclerView ->
                categoryRecycler = recyclerView
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = categoryListAdapter
                recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // Adds item_compact_spacing below every bound category row. Rows without
                        // an adapter position, such as rows being removed, get no offset.
                        val position = parent.getChildAdapterPosition(view)
                        if (position != RecyclerView.NO_POSITION) {
                            outRect.set(0, 0, 0, context.resources.getDimensionPixelSize(
                                R.dimen.item_compact_spacing
                            ))
                        }
                    }
                })
            }

            // 初始化标签列表
            val labelList = it.findViewById<RecyclerView>(R.id.label_list)
            labelList?.let { recyclerView ->
                labelRecycler = recyclerView
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = labelListAdapter
                recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        val position = parent.getChildAdapterPosition(view)
                        if (position != RecyclerView.NO_POSITION) {
                            // Label rows get item_spacing on the left and right and
                            // item_spacing_vertical above and below, so two neighbouring rows sit
                            // twice the vertical value apart. For example, the gap is 8 px when
                            // the dimension is 4 px.
                            outRect.set(
                                context.resources.getDimensionPixelSize(R.dimen.item_spacing), 
                                context.resources.getDimensionPixelSize(R.dimen.item_spacing_vertical), 
                                context.resources.getDimensionPixelSize(R.dimen.item_spacing), 
                                context.resources.getDimensionPixelSize(R.dimen.item_spacing_vertical)
                            )
                        }
                    }
                })
            }
            listContainer = it.findViewById<View>(R.id.list_container)
            noNetworkGroup = it.findViewById<View>(R.id.no_network_group)
            // 初始化无网络提示
            val noContentTV = it.findViewById<TextView>(R.id.tv_no_content)
            // The no-network message and image are made visible here, but the user sees them only
            // while noNetworkGroup itself is visible.
            noContentTV?.visibility = View.VISIBLE
            noContentTV?.text = context.resources.getString(R.string.live_label_no_network)
            val noContentIV = it.findViewById<ImageView>(R.id.iv_no_content)
            noContentIV?.visibility = View.VISIBLE
            noContentIV?.setImageResource(R.drawable.no_network_img)
            // 初始化刷新按钮
            val refreshTV = it.findViewById<TextView>(R.id.tv_refresh)
            refreshTV?.visibility = View.VISIBLE
            // Hiding the group and posting a connected event leads onNetworkStatusEvent to reload
            // the labels; retryLabels takes the same path.
            refreshTV?.setOnClickListener {
                ClickReporter.getInstance().report(it)
                hideNoNetworkGroup()
            }
            // Paired with the unregister in onDestroy. Without it, neither @Subscribe handler
            // receives events.
            EventBusUtil.register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregister(this)
    }

    /**
     * A connected event reloads with a null category and shows the whole inflated panel, and a
     * disconnected one hides it. NoNetworkHolder posts these events from its network check, and
     * hideNoNetworkGroup posts a connected one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkStatusEvent(event: NetworkStatusEvent) {
        if (event.isConnected) {
            presenter?.loadLabels(null)
            emptyView?.visibility = View.VISIBLE
        } else {
            emptyView?.visibility = View.GONE
        }
    }

    /**
     * Non-empty search text hides the panel whatever the focus. With empty text, the panel hides
     * while the search bar has focus and shows when it loses focus. Example: losing focus with
     * text "ab" keeps it hidden, and losing focus with "" shows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchViewFocusEvent(event: SearchViewFocusEvent) {
        if (!TextUtils.isEmpty(event.searchText)) {
            emptyView?.visibility = View.GONE
            return
        }
        if (event.hasFocus) {
            emptyView?.visibility = View.GONE
        } else {
            emptyView?.visibility = View.VISIBLE
        }
    }
    
    /**
     * These return the live lists the adapters show, so a caller that changes them has to notify
     * the matching adapter itself.
     */
    fun getCategories(): MutableList<CateInfo> = categories

    fun getLabels(): MutableList<LabelInfo> = labels

    /**
     * Returns the no-network group, not the inflated panel held in emptyView.
     */
    fun getEmptyView(): View? = noNetworkGroup

    fun getContentView(): View? = listContainer

    /**
     * Both adapter getters throw until onCreate has assigned the lateinit adapters.
     */
    fun getCateAdapter(): CategoryAdapter = categoryListAdapter

    fun getLabelAdapter(): LabelAdapter = labelListAdapter

    /**
     * Loads the labels again, as the refresh button does.
     */
    fun retryLabels() {
        hideNoNetworkGroup()
    }

    /**
     * The connected event posted here, once it reaches onNetworkStatusEvent, reloads the labels
     * and shows the panel.
     */
    fun hideNoNetworkGroup() {
        noNetworkGroup?.visibility = View.GONE
        EventBusUtil.post(NetworkStatusEvent(true))
    }
    
    override fun bindData(data: LabelListBean?) {
        // Posting moves the update onto the view's message queue, so it runs on the UI thread
        // after the current work. If emptyView is null, nothing is bound.
        emptyView?.post(Runnable {
            // Data that arrives while the no-network group is visible is dropped, not kept for
            // later.
            if (noNetworkGroup?.visibility == View.VISIBLE) return@Runnable
            
            // Null data leaves both lists unchanged; categories are replaced only when the data
            // carries all of them, labels on every update.
            if (data == null) return@Runnable
            // When isNeedAllCate is false, the current categories stay as they are and only the
            // label list is swapped.
            if (data.isNeedAllCate) {
                categories.clear()
                categories.addAll(data.cateInfos)
            }
            labels.clear()
            labels.addAll(data.labelInfos)
            // 更新列表
            categoryListAdapter.notifyDataSetChanged()
            labelListAdapter.notifyDataSetChanged()
        })
    }
}
