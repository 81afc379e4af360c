/*
 * Hot search panel inflated from a ViewStub, titled with a fixed string and kept hidden until data
 * is bound. When the search box gains focus with no text it asks HotSearchPresenter to
 * loadHotSearch. Label data arrives through bindData, which posts a rebuild of the FlexboxLayout
 * that removes every child and inflates one TextView per label.
 */
package live.label.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import app.label.bean.HotSearchBean
import app.label.event.SearchViewFocusEvent
import app.resources2.ResourceIds
import app.resources2.ResourceLayouts
import com.google.android.flexbox.FlexboxLayout
import app.report.click.ClickReporter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.HotSearchPresenter
import util.EventBusUtil

class HotSearchHolder(rootView: ViewGroup) : BaseView<HotSearchBean, HotSearchPresenter>(rootView) {

    var hotSearchView: View? = null
    lateinit var labelContainer: FlexboxLayout
    var titleView: TextView? = null

    init {
        presenter = HotSearchPresenter(this)
    }

    /**
     * 视图创建，注册事件总线
     */
    override fun onCreate(context: Context) {
        super.onCreate(context)
        val stub = rootView.findViewById<ViewStub>(ResourceIds.hot_search_stub)
        stub.setLayoutResource(ResourceLayouts.hot_label_layout)
        hotSearchView = stub.inflate()
        if (hotSearchView == null) {
            return
        }
        labelContainer = hotSearchView!!.findViewById(ResourceIds.label_container)
        val titleTextView = hotSearchView!!.findViewById<TextView>(ResourceIds.tv_title)
        titleTextView?.text = "热门搜索"
        titleView = titleTextView
        // Hidden at creation; only bindData with a non-empty list shows it.
        hotSearchView!!.visibility = View.GONE
        EventBusUtil.register(this)
    }

    /**
     * 视图销毁，取消注册
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregister(this)
    }

    /**
     * 响应搜索框焦点变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchViewFocusEvent(event: SearchViewFocusEvent) {
        // Text in the box hides the panel; focus with an empty box triggers a load, and losing
        // focus hides it.
        if (!TextUtils.isEmpty(event.searchText)) {
            hotSearchView?.visibility = View.GONE
            return
        }
        if (event.hasFocus) {
            // The panel keeps its current visibility until bindData runs.
            presenter?.loadHotSearch()
        } else {
            hotSearchView?.visibility = View.GONE
        }
    }

    /**
     * 绑定热门搜索数据
     */
    override fun bindData(data: HotSearchBean) {
        hotSearchView?.post(Runnable {
            // Null or empty lists hide the panel instead of showing an empty section.
            if (data.labelInfos == null || data.labelInfos.isEmpty()) {
                hotSearchView?.visibility = View.GONE
                return@Runnable
            }
            hotSearchView?.visibility = View.VISIBLE
            // Unlike HotLabelHolder, every bind discards all children and inflates fresh views, so
            // earlier listeners go with them.
            labelContainer.removeAllViews()
            for (labelInfo in data.labelInfos) {
                val labelView = inflateItem(labelContainer) as TextView
                labelView.text = labelInfo.name
                labelView.setOnClickListener {
                    ClickReporter.instance.onViewClicked(it)
                    // Reports the click first, then passes the label captured for this view to
                    // notifyLabel.
                    notifyLabel(labelInfo)
                }
                labelContainer.addView(labelView)
            }
        })
    }

    /**
     * 创建标签列表项
     */
    private fun inflateItem(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(ResourceLayouts.hot_label_item, parent, false)
    }

    companion object
}
