/*
 * History search panel inflated from a ViewStub and driven by LabelPresenter. onCreate inflates
 * the stub, sets the history icon and title, hides the panel and registers for EventBus, and
 * onDestroy unregisters. Search-box focus and item-selected events go to the presenter, and
 * bindData posts a LabelListRenderer onto the panel so rendering runs from the view's message
 * queue.
 */
package live.label.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import app.label.bean.HistoryLabelBean
import app.label.event.SearchListItemSelectedEvent
import app.label.event.SearchViewFocusEvent
import app.resources2.DrawableIds
import app.resources2.ResourceIds
import app.resources2.ResourceLayouts
import app.resources2.ResourceStrings
import com.google.android.flexbox.FlexboxLayout
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.LabelPresenter
import util.EventBusUtil

/**
 * 历史搜索标签面板
 * 使用 FlexboxLayout 布局历史标签
 */
class HistoryLabelHolder(rootView: ViewGroup) : BaseView<HistoryLabelBean, LabelPresenter>(rootView) {

    var historyView: View? = null
    lateinit var labelContainer: FlexboxLayout

    init {
        presenter = LabelPresenter(this)
    }

    /**
     * 视图创建，注册事件总线
     */
    override fun onCreate(context: Context) {
        super.onCreate(context)
        val stub = rootView.findViewById<ViewStub>(ResourceIds.history_label_stub)
        // The layout must be set before inflate; this panel reuses the hot label layout and
        // changes its icon and title below.
        stub.setLayoutResource(ResourceLayouts.hot_label_layout)
        historyView = stub.inflate()
        // On a null result the method returns early and EventBus registration is skipped.
        if (historyView == null) {
            return
        }
        labelContainer = historyView!!.findViewById(ResourceIds.label_container)
        val iconView = historyView!!.findViewById<ImageView>(ResourceIds.iv_icon)
        iconView.setImageResource(DrawableIds.history_icon)
        val titleView = historyView!!.findViewById<TextView>(ResourceIds.tv_title)
        titleView.setText(context.getString(ResourceStrings.live_history_search))
        // The panel starts hidden, and no code in this class makes it visible again.
        historyView!!.setVisibility(View.GONE)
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
     * 响应搜索列表项选中事件，交给 presenter 处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchListItemSelected(event: SearchListItemSelectedEvent) {
        // Runs on the main thread; the selected label goes to showLabel only, without the
        // notifyLabel call that handleLabelClick adds.
        presenter?.showLabel(event.labelInfo)
    }

    /**
     * 响应搜索框焦点变化事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchViewFocusEvent(event: SearchViewFocusEvent) {
        // Any typed text hides the panel whatever the focus; only an empty box with focus asks the
        // presenter for loadDefault.
        if (!TextUtils.isEmpty(event.searchText)) {
            historyView?.visibility = View.GONE
            return
        }
        if (event.hasFocus) {
            presenter?.loadDefault()
        } else {
            historyView?.visibility = View.GONE
        }
    }

    /**
     * 用户点击标签，交给 presenter 处理并通知结果
     */
    fun handleLabelClick(labelInfo: LabelInfo) {
        presenter?.showLabel(labelInfo)
        notifyLabel(labelInfo)
    }

    /**
     * 绑定历史标签数据
     */
    override fun bindData(data: HistoryLabelBean) {
        // If historyView is null the data is dropped without rendering.
        historyView?.post(LabelListRenderer(this, data))
    }

    /**
     * 创建标签列表项
     */
    fun inflateItem(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(ResourceLayouts.hot_label_item, parent, false)
    }
}
