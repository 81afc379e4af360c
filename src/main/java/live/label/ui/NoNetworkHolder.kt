/*
 * Shows a no-network panel from a view stub and keeps it in step with the device's connectivity.
 * onCreate inflates the panel and fills in its message, image and retry button, then runs
 * checkNetwork once. The retry button runs checkNetwork again through RetryClickListener. Each
 * check shows the panel when offline and hides it when online, then posts a NetworkStatusEvent
 * that LabelListHolder and SearchHolder use to show or hide their own views.
 */
package live.label.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import live.label.R
import app.label.event.NetworkStatusEvent
import presenter.Presenter
import util.EventBusUtil
import app.common.NetworkUtils

class NoNetworkHolder(rootView: ViewGroup)  : BaseView<Any, Presenter<Any>>(rootView) {
    private var emptyView: View? = null
    private var noContentText: TextView? = null
    private var noContentImage: ImageView? = null
    private var retryButton: TextView? = null

    override fun onCreate(context: Context) {
        super.onCreate(context)
        // A missing stub is tolerated here: emptyView stays null, and checkNetwork still posts its
        // event.
        val stub = rootView.findViewById<ViewStub>(R.id.no_network_stub)
            // 设置布局资源
        stub?.apply {
            layoutResource = R.layout.no_network_layout
            // 加载布局并获取填充后的视图
            emptyView = inflate()
        }
        emptyView?.apply {
            // 初始化无网络提示
            noContentText = findViewById<TextView>(R.id.tv_no_content)?.apply {
                text = context.resources.getString(R.string.live_label_no_network)
                visibility = View.VISIBLE
            }
            noContentImage = findViewById<ImageView>(R.id.iv_no_content)?.apply {
                setImageResource(R.drawable.no_network_img)
                visibility = View.VISIBLE
            }
            
            // 初始化刷新按钮
            retryButton = findViewById<TextView>(R.id.tv_refresh)?.apply {
                setOnClickListener(RetryClickListener(this@NoNetworkHolder, context))
                visibility = View.VISIBLE
            }
        }
        checkNetwork(context)
    }

    internal fun checkNetwork(context: Context) {
        val isConnected = NetworkUtils.isConnected(context)
        if (isConnected) {
            emptyView?.visibility = View.GONE
        } else {
            emptyView?.visibility = View.VISIBLE
        }
        EventBusUtil.post(NetworkStatusEvent(isConnected))
    }

    override fun bindData(data: Any) {
    }
}
