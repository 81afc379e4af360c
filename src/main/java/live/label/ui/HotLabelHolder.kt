/*
 * Hot label panel inflated from a ViewStub and shown or hidden by network and search-focus events
 * received through EventBus; a connection event asks HotModePresenter to loadHotLabels. Label data
 * arrives through bindData, which posts its work to the panel view, reuses existing children of
 * the FlexboxLayout, inflates extra ones and trims the surplus, so a non-empty list leaves exactly
 * one child per label.
 */
package live.label.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import app.label.bean.HotLabelBean
import app.label.event.NetworkStatusEvent
import app.label.event.SearchViewFocusEvent
import app.resources2.ResourceIds
import app.resources2.ResourceLayouts
import com.google.android.flexbox.FlexboxLayout
import app.report.click.ClickReporter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.HotModePresenter
import util.EventBusUtil

class HotLabelHolder(rootView: ViewGroup) : BaseView<HotLabelBean, HotModePresenter>(rootView) {

    var hotLabelView: View? = null
    var labelContainer: FlexboxLayout? = null
    var titleView: TextView? = null

    init {
        presenter = HotModePresenter(this)
    }

    /**
     * 视图创建，注册事件总线
     */
    override fun onCreate(context: Context) {
        super.onCreate(context)
        val stub = rootView.findViewById<ViewStub>(ResourceIds.hot_label_stub)
        stub.setLayoutResource(ResourceLayouts.hot_label_layout)
        hotLabelView = stub.inflate()
        if (hotLabelView == null) {
            return
        }
        labelContainer = hotLabelView!!.findViewById(ResourceIds.label_container)
        titleView = hotLabelView!!.findViewById(ResourceIds.tv_title)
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
     * 响应网络状态变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkStatusEvent(event: NetworkStatusEvent) {
        // Reconnecting reloads the labels and shows the panel at once, before any new data is
        // bound; losing the connection hides it.
        if (event.isConnected) {
            presenter?.loadHotLabels()
            hotLabelView?.visibility = View.VISIBLE
        } else {
            hotLabelView?.visibility = View.GONE
        }
    }

    /**
     * 响应搜索框焦点变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchViewFocusEvent(event: SearchViewFocusEvent) {
        // Unlike the history and hot search panels, this one is hidden while the box has focus and
        // shown again when focus leaves with no text.
        if (!TextUtils.isEmpty(event.searchText)) {
            hotLabelView?.visibility = View.GONE
            return
        }
        if (event.hasFocus) {
            hotLabelView?.visibility = View.GONE
        } else {
            hotLabelView?.visibility = View.VISIBLE
        }
    }

    /**
     * 绑定热门标签数据
     */
    override fun bindData(data: HotLabelBean) {
        hotLabelView?.post(Runnable {
            // Null or empty label lists hide the panel and leave the existing children untouched.
            if (data.labelInfos == null || data.labelInfos.isEmpty()) {
                hotLabelView?.visibility = View.GONE
                return@Runnable
            }
            hotLabelView?.visibility = View.VISIBLE
            // Stops here if the container was never found, after the panel has already been made
            // visible.
            val container = labelContainer ?: return@Runnable
            for (i in data.labelInfos.indices) {
                val labelInfo = data.labelInfos[i]
                // Example: with 3 children and 5 labels, slots 0 to 2 are relabelled and 2 new
                // views are inflated; a child that is not a TextView is skipped but still counts
                // as a slot.
                if (i < container.childCount) {
                    val labelView = container.getChildAt(i) as? TextView
                    if (labelView != null) {
                        labelView.text = labelInfo.name
                        // Setting a new listener replaces the old one, so a reused view notifies
                        // its new label.
                        labelView.setOnClickListener {
                            ClickReporter.instance.onViewClicked(it)
                            notifyLabel(labelInfo)
                        }
                    }
                } else {
                    val labelView = inflateItem(container) as TextView
                    labelView.text = labelInfo.name
                    labelView.setOnClickListener {
                        ClickReporter.instance.onViewClicked(it)
                        notifyLabel(labelInfo)
                    }
                    labelContainer?.addView(labelView)
                }
            }
            // Example: with 5 children and 3 labels, removeViews(3, 2) drops the last two.
            if (container.childCount > data.labelInfos.size) {
                container.removeViews(data.labelInfos.size, container.childCount - data.labelInfos.size)
            }
        })
    }

    /**
     * 创建标签列表项
     */
    private fun inflateItem(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(ResourceLayouts.hot_label_item, parent, false)
    }
}
